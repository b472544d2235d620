/*
 * Produces a LoginPresenter through PresenterModule.provideLoginPresenter. get() resolves the
 * schedulers and authentication service providers on every call and passes the values to the
 * static provideLogin. That method throws a NullPointerException if the module returns null.
 */
package com.velvivia.consumervpn.presentation.di.module;

import com.vpncore.app.domain.service.authentication.AuthenticationService;
import com.velvivia.consumervpn.presentation.features.login.LoginPresenter;
import com.velvivia.consumervpn.presentation.util.AppSchedulers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesLoginFactory implements Provider {
    private final PresenterModule module;

    private final Provider<AppSchedulers> appSchedulersProvider;

    private final Provider<AuthenticationService> authenticationServiceProvider;

    public ProvidesLoginFactory(PresenterModule module, Provider<AppSchedulers> appSchedulersProvider, Provider<AuthenticationService> authenticationServiceProvider) {
        this.module = module;
        this.appSchedulersProvider = appSchedulersProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
    }

    @Override
    public LoginPresenter get() {
        // Schedulers are resolved before the authentication service, which matches
        // provideLoginPresenter's parameter order.
        return provideLogin(module, appSchedulersProvider.get(), authenticationServiceProvider.get());
    }

    public static ProvidesLoginFactory create(PresenterModule module, Provider<AppSchedulers> appSchedulersProvider, Provider<AuthenticationService> authenticationServiceProvider) {
        return new ProvidesLoginFactory(module, appSchedulersProvider, authenticationServiceProvider);
    }

    /**
     * Static form lets a caller that already holds both dependencies build the presenter without a
     * factory instance.
     */
    public static LoginPresenter provideLogin(PresenterModule module, AppSchedulers appSchedulers, AuthenticationService authenticationService) {
        return Preconditions.checkNotNull(module.provideLoginPresenter(appSchedulers, authenticationService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
