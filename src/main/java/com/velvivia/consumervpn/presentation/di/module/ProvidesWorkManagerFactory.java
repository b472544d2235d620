/*
 * Supplies a WorkManager by passing the Application to AppModule.provideWorkManager. The module
 * decides how the WorkManager is obtained from the Application. get() resolves the Application
 * provider on every call, and a null result from the module raises a NullPointerException.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesWorkManagerFactory implements Provider {
    private final AppModule module;

    private final Provider<Application> applicationProvider;

    public ProvidesWorkManagerFactory(AppModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WorkManager get() {
        // The Application is fetched at call time, not when the factory is constructed.
        return provideWorkManager(module, applicationProvider.get());
    }

    public static ProvidesWorkManagerFactory create(AppModule module, Provider<Application> applicationProvider) {
        return new ProvidesWorkManagerFactory(module, applicationProvider);
    }

    public static WorkManager provideWorkManager(AppModule module, Application application) {
        return Preconditions.checkNotNull(module.provideWorkManager(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
