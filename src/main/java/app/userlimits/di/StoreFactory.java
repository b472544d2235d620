/*
 * Supplies the DatabaseConfig from AppModule's no-argument provider method. ServiceFactory takes
 * this type when it builds the DatabaseProvider.
 */
package app.userlimits.di;

import app.database.DatabaseConfig;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreFactory implements Provider {
  private final AppModule module;

  public StoreFactory(AppModule module) {
    this.module = module;
  }

  public static StoreFactory create(AppModule module) {
    return new StoreFactory(module);
  }

  public static DatabaseConfig provideDatabaseConfig(AppModule instance) {
    // A null config from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDatabaseConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DatabaseConfig get() {
    return provideDatabaseConfig(module);
  }
}
