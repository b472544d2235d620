/*
 * Holds the schedulers, the authentication service and AppPreferences for the splash screen, each
 * fixed in a final field. PresenterModule builds it, and of the presenters that module creates,
 * only this one receives AppPreferences.
 */
package com.velvivia.consumervpn.presentation.features.splash;

import com.velvivia.consumervpn.presentation.util.AppPreferences;
import com.velvivia.consumervpn.presentation.util.AppSchedulers;
import com.vpncore.app.domain.service.authentication.AuthenticationService;

/**
 * Presents the splash screen, which leads on to login or home.
 */
public class SplashPresenter {
    private final AppSchedulers appSchedulers;
    private final AuthenticationService authenticationService;
    private final AppPreferences appPreferences;

    public SplashPresenter(AppSchedulers appSchedulers, AuthenticationService authenticationService, AppPreferences appPreferences) {
        this.appSchedulers = appSchedulers;
        this.authenticationService = authenticationService;
        this.appPreferences = appPreferences;
    }
}
