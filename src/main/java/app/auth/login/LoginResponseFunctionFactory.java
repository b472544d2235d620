/*
 * Builds LoginResponseFunction for the injector. get takes one network fetcher and one
 * LoginErrorFunction from their providers on every call and passes them through provideInstance to
 * the constructor, so a new function object is created each time and nothing is cached here.
 */
package app.auth.login;

import com.gentlebreeze.vpn.http.api.model.auth.ResponseError;

import javax.inject.Provider;

import app.network.NetworkStreamFetcher;
import app.core.data.remote.auth.error.LoginErrorFunction;

public final class LoginResponseFunctionFactory implements Provider {
  private final Provider<NetworkStreamFetcher<ResponseError>> apiRequestProvider;

  private final Provider<LoginErrorFunction> loginErrorFunctionProvider;

  public LoginResponseFunctionFactory(
      Provider<NetworkStreamFetcher<ResponseError>> apiRequestProvider,
      Provider<LoginErrorFunction> loginErrorFunctionProvider) {
    this.apiRequestProvider = apiRequestProvider;
    this.loginErrorFunctionProvider = loginErrorFunctionProvider;
  }

  /**
   * Static creation helper taking the same two providers as the constructor.
   */
  public static LoginResponseFunctionFactory newInstance(
      Provider<NetworkStreamFetcher<ResponseError>> apiRequestProvider,
      Provider<LoginErrorFunction> loginErrorFunctionProvider) {
    return new LoginResponseFunctionFactory(apiRequestProvider, loginErrorFunctionProvider);
  }

  /**
   * Direct construction path for callers already holding both dependencies, bypassing the
   * providers.
   */
  public static LoginResponseFunction provideInstance(
      NetworkStreamFetcher<ResponseError> apiRequest,
      LoginErrorFunction loginErrorFunction) {
    return new LoginResponseFunction(apiRequest, loginErrorFunction);
  }

  @Override
  public LoginResponseFunction get() {
    return provideInstance(apiRequestProvider.get(), loginErrorFunctionProvider.get());
  }
}
