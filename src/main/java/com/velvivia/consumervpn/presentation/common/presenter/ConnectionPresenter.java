/*
 * The constructor stores the settings, connection and authentication services and the schedulers
 * in final fields, without null checks, and does nothing else. The shown code has no method that
 * reads them.
 */
package com.velvivia.consumervpn.presentation.common.presenter;

import com.velvivia.consumervpn.presentation.util.AppSchedulers;
import com.vpncore.app.domain.service.authentication.AuthenticationService;
import com.vpncore.app.domain.service.connection.ConnectionService;
import com.vpncore.app.domain.service.settings.SettingsService;

/**
 * Presents the VPN connection: connect, disconnect and its state.
 */
public class ConnectionPresenter {
    private final SettingsService settingsService;
    private final ConnectionService connectionService;
    private final AuthenticationService authenticationService;
    /**
     * Passed in rather than created here, so callers decide which schedulers are used.
     */
    private final AppSchedulers appSchedulers;

    public ConnectionPresenter(SettingsService settingsService, ConnectionService connectionService, AuthenticationService authenticationService, AppSchedulers appSchedulers) {
        this.settingsService = settingsService;
        this.connectionService = connectionService;
        this.authenticationService = authenticationService;
        this.appSchedulers = appSchedulers;
    }
}
