/*
 * Builds AppPreferences from the Application and a SharedPreferences by way of AppModule. The
 * constructor only stores the module and the two providers. Each get() call pulls a value from
 * each provider, application first and preferences second, and hands both to the static
 * provideAppPreferences. That method delegates to the module and throws a NullPointerException if
 * the module returns null.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import com.velvivia.consumervpn.presentation.util.AppPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesAppPreferencesFactory implements Provider {
    private final AppModule module;

    private final Provider<Application> applicationProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    public ProvidesAppPreferencesFactory(AppModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public AppPreferences get() {
        return provideAppPreferences(module, applicationProvider.get(), preferencesProvider.get());
    }

    public static ProvidesAppPreferencesFactory create(AppModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
        return new ProvidesAppPreferencesFactory(module, applicationProvider, preferencesProvider);
    }

    /**
     * Lets a caller that already holds the Application and preferences build the value without
     * creating a factory instance.
     */
    public static AppPreferences provideAppPreferences(AppModule module, Application application, SharedPreferences preferences) {
        return Preconditions.checkNotNull(module.provideAppPreferences(application, preferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
