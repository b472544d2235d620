/*
 * Supplies a Gson by calling DataModule.provideConnectionRequestGson, so each get() returns a new
 * Gson with the ConnectionRequest serializer registered, not the plain one from
 * provideDefaultGson; a null result raises a NullPointerException.
 */
package com.velvivia.consumervpn.presentation.di.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesGsonFactory implements Provider {
    private final DataModule module;

    public ProvidesGsonFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }

    public static ProvidesGsonFactory create(DataModule module) {
        return new ProvidesGsonFactory(module);
    }

    public static Gson provideGson(DataModule module) {
        return Preconditions.checkNotNull(module.provideConnectionRequestGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
