/*
 * Adapts AppModule.provideAppSchedulers to the Provider interface: each get() asks the module
 * again, and a null result raises a NullPointerException with the quoted message.
 */
package com.velvivia.consumervpn.presentation.di.module;

import com.velvivia.consumervpn.presentation.util.AppSchedulers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesAppSchedulersFactory implements Provider {
    private final AppModule module;

    public ProvidesAppSchedulersFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AppSchedulers get() {
        return provideAppSchedulers(module);
    }

    public static ProvidesAppSchedulersFactory create(AppModule module) {
        return new ProvidesAppSchedulersFactory(module);
    }

    /**
     * Because there are no dependencies, this static call needs nothing but the module.
     */
    public static AppSchedulers provideAppSchedulers(AppModule module) {
        return Preconditions.checkNotNull(module.provideAppSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
