package com.app.modules.core.module;

import dagger.Module;

/**
 * Named in UserLimitsComponent's module list; it binds nothing.
 */
@Module
public final class ApiModule {
}
