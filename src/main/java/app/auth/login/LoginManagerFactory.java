/*
 * Builds LoginManager for the injector. get resolves all four providers on each call, in
 * constructor order, and hands the results to provideInstance, which calls the constructor
 * directly; the factory itself keeps no instance, so each get returns a new LoginManager.
 */
package app.auth.login;

import javax.inject.Provider;

public final class LoginManagerFactory implements Provider {
  private final Provider<LoginRequestManager> loginRequestManagerProvider;

  private final Provider<LoginResponseFunction> loginUpdateFunctionProvider;

  private final Provider<AccountUpdateAction> accountUpdateFunctionProvider;

  /**
   * The logout provider is resolved and passed along like the others because the LoginManager
   * constructor takes a LogoutResponseFunction parameter.
   */
  private final Provider<LogoutResponseFunction> logoutUpdateFunctionProvider;

  public LoginManagerFactory(Provider<LoginRequestManager> loginRequestManagerProvider,
      Provider<LoginResponseFunction> loginUpdateFunctionProvider,
      Provider<AccountUpdateAction> accountUpdateFunctionProvider,
      Provider<LogoutResponseFunction> logoutUpdateFunctionProvider) {
    this.loginRequestManagerProvider = loginRequestManagerProvider;
    this.loginUpdateFunctionProvider = loginUpdateFunctionProvider;
    this.accountUpdateFunctionProvider = accountUpdateFunctionProvider;
    this.logoutUpdateFunctionProvider = logoutUpdateFunctionProvider;
  }

  /**
   * Static creation helper equivalent to the constructor, taking the same four providers.
   */
  public static LoginManagerFactory newInstance(
      Provider<LoginRequestManager> loginRequestManagerProvider,
      Provider<LoginResponseFunction> loginUpdateFunctionProvider,
      Provider<AccountUpdateAction> accountUpdateFunctionProvider,
      Provider<LogoutResponseFunction> logoutUpdateFunctionProvider) {
    return new LoginManagerFactory(loginRequestManagerProvider, loginUpdateFunctionProvider, accountUpdateFunctionProvider, logoutUpdateFunctionProvider);
  }

  /**
   * Skips the providers for callers that already hold all four dependencies.
   */
  public static LoginManager provideInstance(
      LoginRequestManager loginRequestManager,
      LoginResponseFunction loginUpdateFunction,
      AccountUpdateAction accountUpdateFunction,
      LogoutResponseFunction logoutUpdateFunction) {
    return new LoginManager(loginRequestManager, loginUpdateFunction, accountUpdateFunction, logoutUpdateFunction);
  }

  @Override
  public LoginManager get() {
    return provideInstance(loginRequestManagerProvider.get(), loginUpdateFunctionProvider.get(), accountUpdateFunctionProvider.get(), logoutUpdateFunctionProvider.get());
  }
}
