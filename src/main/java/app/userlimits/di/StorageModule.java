package app.userlimits.di;

import dagger.Module;

/**
 * Named in UserLimitsComponent's module list; it binds nothing.
 */
@Module
public final class StorageModule {
}
