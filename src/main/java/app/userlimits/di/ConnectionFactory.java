/*
 * Supplies a MigrationRunner from AppModule with no other inputs. ServiceFactory takes this type
 * through its own Provider when it builds the DatabaseProvider.
 */
package app.userlimits.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.database.MigrationRunner;

public final class ConnectionFactory implements Provider {
  private final AppModule module;

  public ConnectionFactory(AppModule module) {
    this.module = module;
  }

  public static ConnectionFactory create(AppModule module) {
    return new ConnectionFactory(module);
  }

  public static MigrationRunner provideMigrationRunner(AppModule instance) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMigrationRunner(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MigrationRunner get() {
    return provideMigrationRunner(module);
  }
}
