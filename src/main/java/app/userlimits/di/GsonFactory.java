/*
 * Static helper that returns UserLimitsModule's Gson, which is a new default Gson instance on each
 * call.
 */
package app.userlimits.di;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

public final class GsonFactory {
  public static Gson provideGson(UserLimitsModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
