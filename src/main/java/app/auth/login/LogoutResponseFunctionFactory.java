/*
 * Builds LogoutResponseFunction for the injector. Each get resolves one network fetcher and one
 * LogoutErrorFunction from the stored providers and passes them to provideInstance, which calls
 * the constructor; no instance is kept, so every call yields a fresh function.
 */
package app.auth.login;

import com.gentlebreeze.vpn.http.api.model.auth.ResponseError;

import javax.inject.Provider;

import app.network.NetworkStreamFetcher;
import app.core.data.remote.auth.error.LogoutErrorFunction;

public final class LogoutResponseFunctionFactory implements Provider {
  private final Provider<NetworkStreamFetcher<ResponseError>> apiRequestProvider;

  private final Provider<LogoutErrorFunction> logoutErrorFunctionProvider;

  public LogoutResponseFunctionFactory(
      Provider<NetworkStreamFetcher<ResponseError>> apiRequestProvider,
      Provider<LogoutErrorFunction> logoutErrorFunctionProvider) {
    this.apiRequestProvider = apiRequestProvider;
    this.logoutErrorFunctionProvider = logoutErrorFunctionProvider;
  }

  /**
   * Static creation helper taking the same two providers as the constructor.
   */
  public static LogoutResponseFunctionFactory newInstance(
      Provider<NetworkStreamFetcher<ResponseError>> apiRequestProvider,
      Provider<LogoutErrorFunction> logoutErrorFunctionProvider) {
    return new LogoutResponseFunctionFactory(apiRequestProvider, logoutErrorFunctionProvider);
  }

  /**
   * Constructs directly from resolved dependencies without touching any provider.
   */
  public static LogoutResponseFunction provideInstance(
      NetworkStreamFetcher<ResponseError> apiRequest,
      LogoutErrorFunction logoutErrorFunction) {
    return new LogoutResponseFunction(apiRequest, logoutErrorFunction);
  }

  @Override
  public LogoutResponseFunction get() {
    return provideInstance(apiRequestProvider.get(), logoutErrorFunctionProvider.get());
  }
}
