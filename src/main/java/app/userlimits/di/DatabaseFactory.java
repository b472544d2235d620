/*
 * Holds only a static helper that builds the LocalDatabase from a DeviceSource through AppModule
 * and throws NullPointerException if the module returns null.
 */
package app.userlimits.di;

import dagger.internal.Preconditions;

import com.app.modules.core.local.db.LocalDatabase;
import com.app.modules.userlimits.source.DeviceSource;

public final class DatabaseFactory {
  public static LocalDatabase provideDatabase(AppModule instance, DeviceSource source) {
    return Preconditions.checkNotNull(instance.provideDatabase(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
