/*
 * Keeps the home screen's five collaborators: locations, settings, connection, the AppEvent bus
 * and schedulers. PresenterModule passes them in on each injection, and they are held in final
 * fields, so they are fixed for the presenter's lifetime.
 */
package com.velvivia.consumervpn.presentation.features.home.presenter;

import com.velvivia.consumervpn.presentation.bus.EventBus;
import com.velvivia.consumervpn.presentation.bus.event.AppEvent;
import com.velvivia.consumervpn.presentation.util.AppSchedulers;
import com.vpncore.app.domain.service.connection.ConnectionService;
import com.vpncore.app.domain.service.location.LocationService;
import com.vpncore.app.domain.service.settings.SettingsService;

/**
 * Presents the home screen: location, settings and connection.
 */
public class HomePresenter {
    private final LocationService locationService;
    private final SettingsService settingsService;
    private final ConnectionService connectionService;
    private final EventBus<AppEvent> eventBus;
    private final AppSchedulers appSchedulers;

    /**
     * Takes its dependencies in the order provideHomePresenter passes them and stores them without
     * checks.
     */
    public HomePresenter(LocationService locationService, SettingsService settingsService, ConnectionService connectionService, EventBus<AppEvent> eventBus, AppSchedulers appSchedulers) {
        this.locationService = locationService;
        this.settingsService = settingsService;
        this.connectionService = connectionService;
        this.eventBus = eventBus;
        this.appSchedulers = appSchedulers;
    }
}
