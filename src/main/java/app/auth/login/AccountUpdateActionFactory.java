/*
 * Builds AccountUpdateAction instances for the injector: get pulls one AuthInfo and one
 * AccountInfo from their providers on each call and passes them to the constructor through
 * provideInstance, so every get returns a new action.
 */
package app.auth.login;

import javax.inject.Provider;

import app.core.data.remote.auth.AccountInfo;
import app.core.data.remote.auth.AuthInfo;

public final class AccountUpdateActionFactory implements Provider {
  private final Provider<AuthInfo> authInfoProvider;

  private final Provider<AccountInfo> accountInfoProvider;

  public AccountUpdateActionFactory(Provider<AuthInfo> authInfoProvider,
      Provider<AccountInfo> accountInfoProvider) {
    this.authInfoProvider = authInfoProvider;
    this.accountInfoProvider = accountInfoProvider;
  }

  public static AccountUpdateActionFactory newInstance(Provider<AuthInfo> authInfoProvider,
      Provider<AccountInfo> accountInfoProvider) {
    return new AccountUpdateActionFactory(authInfoProvider, accountInfoProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static AccountUpdateAction provideInstance(AuthInfo authInfo, AccountInfo accountInfo) {
    return new AccountUpdateAction(authInfo, accountInfo);
  }

  @Override
  public AccountUpdateAction get() {
    return provideInstance(authInfoProvider.get(), accountInfoProvider.get());
  }
}
