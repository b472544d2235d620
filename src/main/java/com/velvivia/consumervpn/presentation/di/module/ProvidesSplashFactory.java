/*
 * Produces a SplashPresenter from schedulers, an authentication service and AppPreferences through
 * PresenterModule.provideSplashPresenter. The constructor stores the module and three providers.
 * Each get() call resolves the three providers again and hands the values to the static
 * provideSplash. That method calls the module and throws a NullPointerException if the module
 * returns null. AppPreferences itself comes from AppModule, by way of
 * ProvidesAppPreferencesFactory.
 */
package com.velvivia.consumervpn.presentation.di.module;

import com.vpncore.app.domain.service.authentication.AuthenticationService;
import com.velvivia.consumervpn.presentation.features.splash.SplashPresenter;
import com.velvivia.consumervpn.presentation.util.AppPreferences;
import com.velvivia.consumervpn.presentation.util.AppSchedulers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesSplashFactory implements Provider {
    private final PresenterModule module;

    private final Provider<AppSchedulers> appSchedulersProvider;

    private final Provider<AuthenticationService> authenticationServiceProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    public ProvidesSplashFactory(
            PresenterModule module,
            Provider<AppSchedulers> appSchedulersProvider,
            Provider<AuthenticationService> authenticationServiceProvider,
            Provider<AppPreferences> appPreferencesProvider
    ) {
        this.module = module;
        this.appSchedulersProvider = appSchedulersProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public SplashPresenter get() {
        // Resolution order is schedulers, authentication service, then AppPreferences; resolving
        // AppPreferences in turn asks for the Application and a SharedPreferences.
        return provideSplash(module, appSchedulersProvider.get(), authenticationServiceProvider.get(), appPreferencesProvider.get());
    }

    public static ProvidesSplashFactory create(
            PresenterModule module,
            Provider<AppSchedulers> appSchedulersProvider,
            Provider<AuthenticationService> authenticationServiceProvider,
            Provider<AppPreferences> appPreferencesProvider
    ) {
        return new ProvidesSplashFactory(module, appSchedulersProvider, authenticationServiceProvider, appPreferencesProvider);
    }

    public static SplashPresenter provideSplash(
            PresenterModule module,
            AppSchedulers appSchedulers,
            AuthenticationService authenticationService,
            AppPreferences appPreferences
    ) {
        // The message text is what a caller sees if provideSplashPresenter returns null.
        return Preconditions.checkNotNull(module.provideSplashPresenter(appSchedulers, authenticationService, appPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
