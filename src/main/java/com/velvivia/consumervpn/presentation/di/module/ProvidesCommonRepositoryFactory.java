/*
 * Supplies a CommonRepository through DataModule.provideCommonRepository. The constructor stores
 * the module and three providers. Each get() call asks every provider for a value and passes the
 * results to the static provideCommonRepository, which throws a NullPointerException if the module
 * returns null. Which SharedPreferences and Gson arrive depends on the providers given to create,
 * because these fields carry no qualifier.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.vpncore.app.domain.repository.CommonRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesCommonRepositoryFactory implements Provider {
    private final DataModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<Gson> gsonProvider;

    public ProvidesCommonRepositoryFactory(DataModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public CommonRepository get() {
        // Arguments are evaluated left to right, so application is requested before preferences
        // and gson; a provider that throws stops the later ones from being asked.
        return provideCommonRepository(module, applicationProvider.get(), preferencesProvider.get(), gsonProvider.get());
    }

    public static ProvidesCommonRepositoryFactory create(DataModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        return new ProvidesCommonRepositoryFactory(module, applicationProvider, preferencesProvider, gsonProvider);
    }

    /**
     * The module method expects the COMMON_SHARED_PREFERENCES store and the Gson with the
     * ConnectionRequest adapter.
     */
    public static CommonRepository provideCommonRepository(DataModule module, Application application, SharedPreferences preferences, Gson gson) {
        return Preconditions.checkNotNull(module.provideCommonRepository(application, preferences, gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
