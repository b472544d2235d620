/*
 * Wires AccountInfo into the injection graph. get() pulls an AccountSource from its provider and
 * passes it to AppModule, and the static helper rejects a null result.
 */
package app.userlimits.di;

import app.core.data.remote.auth.AccountInfo;
import com.app.modules.userlimits.source.AccountSource;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides AccountInfo, which AppModule builds from an AccountSource.
 */
public final class CoreBindingFactory implements Provider {
  private final AppModule module;

  private final Provider<AccountSource> sourceProvider;

  public CoreBindingFactory(AppModule module, Provider<AccountSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static CoreBindingFactory create(AppModule module,
      Provider<AccountSource> sourceProvider) {
    return new CoreBindingFactory(module, sourceProvider);
  }

  /**
   * Callable without a factory instance. It throws NullPointerException with the message when
   * AppModule returns null.
   */
  public static AccountInfo provideAccountInfo(AppModule instance, AccountSource source) {
    return Preconditions.checkNotNull(instance.provideAccountInfo(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountInfo get() {
    // A new AccountSource is requested from the provider on every call, so any scoping lies with
    // that provider.
    return provideAccountInfo(module, sourceProvider.get());
  }
}
