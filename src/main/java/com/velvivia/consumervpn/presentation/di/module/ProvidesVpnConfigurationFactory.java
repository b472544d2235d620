/*
 * Adapts AppModule.provideVpnConfiguration to the Provider interface. Each get() asks the module
 * again, and a null result raises a NullPointerException with the quoted message.
 */
package com.velvivia.consumervpn.presentation.di.module;

import com.vpncore.app.domain.model.VpnConfiguration;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesVpnConfigurationFactory implements Provider {
    private final AppModule module;

    public ProvidesVpnConfigurationFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public VpnConfiguration get() {
        return provideVpnConfiguration(module);
    }

    public static ProvidesVpnConfigurationFactory create(AppModule module) {
        return new ProvidesVpnConfigurationFactory(module);
    }

    /**
     * The value is returned as the module built it; this factory caches nothing.
     */
    public static VpnConfiguration provideVpnConfiguration(AppModule module) {
        return Preconditions.checkNotNull(module.provideVpnConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
