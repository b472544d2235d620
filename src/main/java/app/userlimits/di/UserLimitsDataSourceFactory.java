/*
 * Static helper that asks UserLimitsModule for the Retrofit-backed UserLimitsDataSource built from
 * ClientConfig, and throws NullPointerException if the module returns null.
 */
package app.userlimits.di;

import com.app.modules.userlimits.config.ClientConfig;
import com.app.modules.userlimits.limits.data.remote.UserLimitsDataSource;
import dagger.internal.Preconditions;

public final class UserLimitsDataSourceFactory {
  public static UserLimitsDataSource provideUserLimitsDataSource(UserLimitsModule instance,
      ClientConfig config) {
    return Preconditions.checkNotNull(instance.provideUserLimitsDataSource(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
