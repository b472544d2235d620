/*
 * Produces a ConnectionPresenter from settings, connection and authentication services plus
 * schedulers, through PresenterModule.provideConnectionPresenter. The constructor stores the
 * module and four providers. Each get() call resolves all four providers again and hands the
 * values to the static provideConnectionPresenter. That method calls the module and throws a
 * NullPointerException if the module returns null. Nothing is cached here, so a fresh presenter is
 * built on each get() unless the module itself reuses one.
 */
package com.velvivia.consumervpn.presentation.di.module;

import com.vpncore.app.domain.service.authentication.AuthenticationService;
import com.vpncore.app.domain.service.connection.ConnectionService;
import com.vpncore.app.domain.service.settings.SettingsService;
import com.velvivia.consumervpn.presentation.common.presenter.ConnectionPresenter;
import com.velvivia.consumervpn.presentation.util.AppSchedulers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesConnectionPresenterFactory implements Provider {
    private final PresenterModule module;

    private final Provider<SettingsService> settingsServiceProvider;

    private final Provider<ConnectionService> connectionServiceProvider;

    /**
     * The authentication service sits third in the argument list, after settings and connection,
     * matching the module method's parameter order.
     */
    private final Provider<AuthenticationService> authenticationServiceProvider;

    private final Provider<AppSchedulers> appSchedulersProvider;

    public ProvidesConnectionPresenterFactory(PresenterModule module, Provider<SettingsService> settingsServiceProvider, Provider<ConnectionService> connectionServiceProvider, Provider<AuthenticationService> authenticationServiceProvider, Provider<AppSchedulers> appSchedulersProvider) {
        this.module = module;
        this.settingsServiceProvider = settingsServiceProvider;
        this.connectionServiceProvider = connectionServiceProvider;
        this.authenticationServiceProvider = authenticationServiceProvider;
        this.appSchedulersProvider = appSchedulersProvider;
    }

    @Override
    public ConnectionPresenter get() {
        // Arguments are evaluated left to right: settings, connection, authentication, schedulers;
        // an exception from one provider stops the later ones from being asked.
        return provideConnectionPresenter(module, settingsServiceProvider.get(), connectionServiceProvider.get(), authenticationServiceProvider.get(), appSchedulersProvider.get());
    }

    public static ProvidesConnectionPresenterFactory create(PresenterModule module, Provider<SettingsService> settingsServiceProvider, Provider<ConnectionService> connectionServiceProvider, Provider<AuthenticationService> authenticationServiceProvider, Provider<AppSchedulers> appSchedulersProvider) {
        return new ProvidesConnectionPresenterFactory(module, settingsServiceProvider, connectionServiceProvider, authenticationServiceProvider, appSchedulersProvider);
    }

    /**
     * Callers holding the four dependencies can build the presenter through this method without a
     * factory instance.
     */
    public static ConnectionPresenter provideConnectionPresenter(PresenterModule module, SettingsService settingsService, ConnectionService connectionService, AuthenticationService authenticationService, AppSchedulers appSchedulers) {
        return Preconditions.checkNotNull(module.provideConnectionPresenter(settingsService, connectionService, authenticationService, appSchedulers), "Cannot return null from a non-@Nullable @Provides method");
    }
}
