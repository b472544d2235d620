/*
 * Dagger module that builds the app's four presenters from services, schedulers, the event bus and
 * preferences that other modules of the graph supply. Each provider only forwards its parameters
 * to the presenter's constructor. None carries a scope annotation, so Dagger calls the provider
 * again for every injection, and each screen gets its own presenter instance.
 */
package com.velvivia.consumervpn.presentation.di.module;

import com.velvivia.consumervpn.presentation.bus.EventBus;
import com.velvivia.consumervpn.presentation.bus.event.AppEvent;
import com.velvivia.consumervpn.presentation.common.presenter.ConnectionPresenter;
import com.velvivia.consumervpn.presentation.features.home.presenter.HomePresenter;
import com.velvivia.consumervpn.presentation.features.login.LoginPresenter;
import com.velvivia.consumervpn.presentation.features.splash.SplashPresenter;
import com.velvivia.consumervpn.presentation.util.AppPreferences;
import com.velvivia.consumervpn.presentation.util.AppSchedulers;
import com.vpncore.app.domain.service.authentication.AuthenticationService;
import com.vpncore.app.domain.service.connection.ConnectionService;
import com.vpncore.app.domain.service.location.LocationService;
import com.vpncore.app.domain.service.settings.SettingsService;

import dagger.Module;
import dagger.Provides;

@Module
public class PresenterModule {
    /**
     * Dagger resolves each parameter from the graph, so this presenter and the home presenter
     * receive the same bindings for SettingsService and ConnectionService.
     */
    @Provides
    public ConnectionPresenter provideConnectionPresenter(SettingsService settingsService,
            ConnectionService connectionService, AuthenticationService authenticationService,
            AppSchedulers appSchedulers) {
        return new ConnectionPresenter(settingsService, connectionService, authenticationService, appSchedulers);
    }

    /**
     * Of the presenters built here, only the home presenter is given the event bus, typed to
     * AppEvent.
     */
    @Provides
    public HomePresenter provideHomePresenter(LocationService locationService, SettingsService settingsService,
            ConnectionService connectionService, EventBus<AppEvent> eventBus, AppSchedulers appSchedulers) {
        return new HomePresenter(locationService, settingsService, connectionService, eventBus, appSchedulers);
    }

    /**
     * The login presenter's constructor takes the schedulers first and the service second, and
     * this provider passes them in that order.
     */
    @Provides
    public LoginPresenter provideLoginPresenter(AppSchedulers appSchedulers,
            AuthenticationService authenticationService) {
        return new LoginPresenter(appSchedulers, authenticationService);
    }

    /**
     * Of the presenters built here, only the splash presenter also receives AppPreferences.
     */
    @Provides
    public SplashPresenter provideSplashPresenter(AppSchedulers appSchedulers,
            AuthenticationService authenticationService, AppPreferences appPreferences) {
        return new SplashPresenter(appSchedulers, authenticationService, appPreferences);
    }
}
