/*
 * Produces a HomePresenter from location, settings and connection services, an AppEvent bus and
 * schedulers, through PresenterModule.provideHomePresenter. The constructor stores the module and
 * five providers. Each get() call resolves all five providers again and passes the values to the
 * static provideHome. That method calls the module and rejects a null result with a
 * NullPointerException. The static method is named provideHome, while the module method it calls
 * is provideHomePresenter.
 */
package com.velvivia.consumervpn.presentation.di.module;

import com.vpncore.app.domain.service.connection.ConnectionService;
import com.vpncore.app.domain.service.location.LocationService;
import com.vpncore.app.domain.service.settings.SettingsService;
import com.velvivia.consumervpn.presentation.bus.EventBus;
import com.velvivia.consumervpn.presentation.bus.event.AppEvent;
import com.velvivia.consumervpn.presentation.features.home.presenter.HomePresenter;
import com.velvivia.consumervpn.presentation.util.AppSchedulers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesHomeFactory implements Provider {
    private final PresenterModule module;

    private final Provider<LocationService> locationServiceProvider;

    private final Provider<SettingsService> settingsServiceProvider;

    private final Provider<ConnectionService> connectionServiceProvider;

    /**
     * Typed to EventBus<AppEvent>, so only a binding of that exact parameterized type can fill it.
     */
    private final Provider<EventBus<AppEvent>> eventBusProvider;

    private final Provider<AppSchedulers> appSchedulersProvider;

    public ProvidesHomeFactory(PresenterModule module, Provider<LocationService> locationServiceProvider, Provider<SettingsService> settingsServiceProvider, Provider<ConnectionService> connectionServiceProvider, Provider<EventBus<AppEvent>> eventBusProvider, Provider<AppSchedulers> appSchedulersProvider) {
        this.module = module;
        this.locationServiceProvider = locationServiceProvider;
        this.settingsServiceProvider = settingsServiceProvider;
        this.connectionServiceProvider = connectionServiceProvider;
        this.eventBusProvider = eventBusProvider;
        this.appSchedulersProvider = appSchedulersProvider;
    }

    @Override
    public HomePresenter get() {
        // Providers are resolved left to right (location, settings, connection, event bus,
        // schedulers); an exception from one stops the later ones from being called.
        return provideHome(module, locationServiceProvider.get(), settingsServiceProvider.get(), connectionServiceProvider.get(), eventBusProvider.get(), appSchedulersProvider.get());
    }

    public static ProvidesHomeFactory create(PresenterModule module, Provider<LocationService> locationServiceProvider, Provider<SettingsService> settingsServiceProvider, Provider<ConnectionService> connectionServiceProvider, Provider<EventBus<AppEvent>> eventBusProvider, Provider<AppSchedulers> appSchedulersProvider) {
        return new ProvidesHomeFactory(module, locationServiceProvider, settingsServiceProvider, connectionServiceProvider, eventBusProvider, appSchedulersProvider);
    }

    /**
     * Usable directly with ready-made dependencies; the argument order must match
     * provideHomePresenter's parameters.
     */
    public static HomePresenter provideHome(PresenterModule module, LocationService locationService, SettingsService settingsService, ConnectionService connectionService, EventBus<AppEvent> eventBus, AppSchedulers appSchedulers) {
        return Preconditions.checkNotNull(module.provideHomePresenter(locationService, settingsService, connectionService, eventBus, appSchedulers), "Cannot return null from a non-@Nullable @Provides method");
    }
}
