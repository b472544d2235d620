package app.userlimits.di;

import app.core.data.remote.auth.AccountInfo;
import com.app.modules.userlimits.source.AccountSource;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides AccountInfo from AppModule. The field named configProvider supplies the AccountSource.
 */
public final class CoreBindingFactory implements Provider {
  private final AppModule module;

  private final Provider<AccountSource> configProvider;

  public CoreBindingFactory(AppModule module, Provider<AccountSource> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static CoreBindingFactory create(AppModule module,
      Provider<AccountSource> configProvider) {
    return new CoreBindingFactory(module, configProvider);
  }

  public static AccountInfo provideCoreBinding(AppModule instance, AccountSource config) {
    return Preconditions.checkNotNull(instance.provideCoreBinding(config), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Fetches a new source on every call; nothing is cached here.
   */
  @Override
  public AccountInfo get() {
    return provideCoreBinding(module, configProvider.get());
  }
}
