package app.userlimits.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.database.DatabaseConfig;
import app.database.DatabaseProvider;
import app.database.MigrationRunner;

/**
 * Provides DatabaseProvider from a Context, a DatabaseConfig and a MigrationRunner, each drawn
 * from its own provider.
 */
public final class ServiceFactory implements Provider {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DatabaseConfig> storeProvider;

  private final Provider<MigrationRunner> connectionProvider;

  public ServiceFactory(AppModule module, Provider<Context> contextProvider,
      Provider<DatabaseConfig> storeProvider, Provider<MigrationRunner> connectionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.connectionProvider = connectionProvider;
  }

  public static ServiceFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<DatabaseConfig> storeProvider, Provider<MigrationRunner> connectionProvider) {
    return new ServiceFactory(module, contextProvider, storeProvider, connectionProvider);
  }

  public static DatabaseProvider provideService(AppModule instance, Context context,
      DatabaseConfig store, MigrationRunner connection) {
    return Preconditions.checkNotNull(instance.provideService(context, store, connection), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DatabaseProvider get() {
    // Java evaluates arguments left to right. On each call the context is requested first, then
    // the config, then the migration runner.
    return provideService(module, contextProvider.get(), storeProvider.get(), connectionProvider.get());
  }
}
