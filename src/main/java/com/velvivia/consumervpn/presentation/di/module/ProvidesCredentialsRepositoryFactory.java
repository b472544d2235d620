/*
 * Supplies a CredentialsRepository through DataModule.provideCredentialsRepository. get() resolves
 * the Application, SharedPreferences and Gson providers on each call and passes them to the static
 * provideCredentialsRepository, which throws a NullPointerException if the module returns null.
 * The module method asks for the CREDENTIALS_REPOSITORY_SHARED_PREFERENCES store and DEFAULT_GSON,
 * and it wraps the Application in a WeakReference before building the repository, so the factory
 * passes the Application itself.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.vpncore.app.domain.repository.CredentialsRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesCredentialsRepositoryFactory implements Provider {
    private final DataModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<Gson> gsonProvider;

    public ProvidesCredentialsRepositoryFactory(
            DataModule module,
            Provider<Application> applicationProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<Gson> gsonProvider
    ) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public CredentialsRepository get() {
        // Resolution order is application, then preferences, then gson; no value is cached between
        // calls.
        return provideCredentialsRepository(
                module,
                applicationProvider.get(),
                preferencesProvider.get(),
                gsonProvider.get()
        );
    }

    public static ProvidesCredentialsRepositoryFactory create(
            DataModule module,
            Provider<Application> applicationProvider,
            Provider<SharedPreferences> preferencesProvider,
            Provider<Gson> gsonProvider
    ) {
        return new ProvidesCredentialsRepositoryFactory(
                module,
                applicationProvider,
                preferencesProvider,
                gsonProvider
        );
    }

    public static CredentialsRepository provideCredentialsRepository(
            DataModule module,
            Application application,
            SharedPreferences preferences,
            Gson gson
    ) {
        // The module method reads the package name from the Application, so the Application passed
        // in must not be null.
        return Preconditions.checkNotNull(
                module.provideCredentialsRepository(
                        application,
                        preferences,
                        gson
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
