/*
 * Supplies the DatabaseProvider, which AppModule builds from a Context, a DatabaseConfig and a
 * MigrationRunner. get() resolves the three providers in that order and passes the results to the
 * static helper, which rejects a null result. These inputs are the types that ContextFactory,
 * StoreFactory and ConnectionFactory supply.
 */
package app.userlimits.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.database.DatabaseConfig;
import app.database.DatabaseProvider;
import app.database.MigrationRunner;

public final class ServiceFactory implements Provider {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DatabaseConfig> databaseConfigProvider;

  private final Provider<MigrationRunner> migrationRunnerProvider;

  public ServiceFactory(AppModule module, Provider<Context> contextProvider,
      Provider<DatabaseConfig> databaseConfigProvider, Provider<MigrationRunner> migrationRunnerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseConfigProvider = databaseConfigProvider;
    this.migrationRunnerProvider = migrationRunnerProvider;
  }

  public static ServiceFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<DatabaseConfig> databaseConfigProvider, Provider<MigrationRunner> migrationRunnerProvider) {
    return new ServiceFactory(module, contextProvider, databaseConfigProvider, migrationRunnerProvider);
  }

  /**
   * Throws NullPointerException with the message if AppModule returns null.
   */
  public static DatabaseProvider provideDatabaseProvider(AppModule instance, Context context,
      DatabaseConfig databaseConfig, MigrationRunner migrationRunner) {
    return Preconditions.checkNotNull(instance.provideDatabaseProvider(context, databaseConfig, migrationRunner), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DatabaseProvider get() {
    // Arguments are evaluated left to right, so a failure in the Context provider stops the config
    // and runner providers from being called. Nothing is cached between calls.
    return provideDatabaseProvider(module, contextProvider.get(), databaseConfigProvider.get(), migrationRunnerProvider.get());
  }
}
