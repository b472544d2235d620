/*
 * Holds the schedulers and the authentication service for the login screen. Both are set once by
 * the constructor, which PresenterModule calls with the schedulers first.
 */
package com.velvivia.consumervpn.presentation.features.login;

import com.velvivia.consumervpn.presentation.util.AppSchedulers;
import com.vpncore.app.domain.service.authentication.AuthenticationService;

/**
 * Presents the login screen.
 */
public class LoginPresenter {
    private final AppSchedulers appSchedulers;
    private final AuthenticationService authenticationService;

    public LoginPresenter(AppSchedulers appSchedulers, AuthenticationService authenticationService) {
        this.appSchedulers = appSchedulers;
        this.authenticationService = authenticationService;
    }
}
