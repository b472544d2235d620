/*
 * Adapts AppModule.provideAppConfig to the Provider interface: every get() asks the module again
 * and throws a NullPointerException carrying the quoted message if the module returns null.
 */
package com.velvivia.consumervpn.presentation.di.module;

import com.appkit.support.config.AppConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesAppConfigFactory implements Provider {
    private final AppModule module;

    public ProvidesAppConfigFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AppConfig get() {
        return provideAppConfig(module);
    }

    public static ProvidesAppConfigFactory create(AppModule module) {
        return new ProvidesAppConfigFactory(module);
    }

    public static AppConfig provideAppConfig(AppModule module) {
        // checkNotNull returns its argument unchanged when it is not null.
        return Preconditions.checkNotNull(module.provideAppConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
