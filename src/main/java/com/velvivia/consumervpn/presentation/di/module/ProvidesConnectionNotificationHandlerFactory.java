/*
 * Produces a ConnectionNotificationHandler by passing a connection service, schedulers, a
 * NotificationManager, a channel manager and a notification builder to
 * AppModule.provideConnectionNotificationHandler. Each of the five dependencies comes from its own
 * Provider held in a final field. get() resolves all of them again on every call before delegating
 * to the static method. That static method is the one place that calls the module, and it throws a
 * NullPointerException if the module returns null, so callers of get() never receive null.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.NotificationManager;

import com.vpncore.app.domain.service.connection.ConnectionService;
import com.velvivia.consumervpn.presentation.ConnectionNotificationHandler;
import com.velvivia.consumervpn.presentation.service.notification.NotificationBuilder;
import com.velvivia.consumervpn.presentation.service.notification.NotificationChannelManager;
import com.velvivia.consumervpn.presentation.util.AppSchedulers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesConnectionNotificationHandlerFactory implements Provider {
    private final AppModule module;

    private final Provider<ConnectionService> connectionServiceProvider;

    private final Provider<AppSchedulers> appSchedulersProvider;

    private final Provider<NotificationManager> managerProvider;

    /**
     * The builder's own factory also takes a channel manager, so resolving both here can request a
     * channel manager twice; whether the two are the same object depends on the binding behind
     * these providers.
     */
    private final Provider<NotificationChannelManager> channelManagerProvider;

    private final Provider<NotificationBuilder> notificationBuilderProvider;

    public ProvidesConnectionNotificationHandlerFactory(AppModule module, Provider<ConnectionService> connectionServiceProvider, Provider<AppSchedulers> appSchedulersProvider, Provider<NotificationManager> managerProvider, Provider<NotificationChannelManager> channelManagerProvider, Provider<NotificationBuilder> notificationBuilderProvider) {
        this.module = module;
        this.connectionServiceProvider = connectionServiceProvider;
        this.appSchedulersProvider = appSchedulersProvider;
        this.managerProvider = managerProvider;
        this.channelManagerProvider = channelManagerProvider;
        this.notificationBuilderProvider = notificationBuilderProvider;
    }

    @Override
    public ConnectionNotificationHandler get() {
        // Providers are called in parameter order (connection service, schedulers, manager,
        // channel manager, builder), and an exception from any one of them stops the rest from
        // being resolved.
        return provideConnectionNotificationHandler(module, connectionServiceProvider.get(), appSchedulersProvider.get(), managerProvider.get(), channelManagerProvider.get(), notificationBuilderProvider.get());
    }

    public static ProvidesConnectionNotificationHandlerFactory create(AppModule module, Provider<ConnectionService> connectionServiceProvider, Provider<AppSchedulers> appSchedulersProvider, Provider<NotificationManager> managerProvider, Provider<NotificationChannelManager> channelManagerProvider, Provider<NotificationBuilder> notificationBuilderProvider) {
        return new ProvidesConnectionNotificationHandlerFactory(module, connectionServiceProvider, appSchedulersProvider, managerProvider, channelManagerProvider, notificationBuilderProvider);
    }

    /**
     * Static entry point used by get(); it can also be called directly with ready-made
     * dependencies, which bypasses the providers entirely.
     */
    public static ConnectionNotificationHandler provideConnectionNotificationHandler(AppModule module, ConnectionService connectionService, AppSchedulers appSchedulers, NotificationManager manager, NotificationChannelManager channelManager, NotificationBuilder notificationBuilder) {
        return Preconditions.checkNotNull(module.provideConnectionNotificationHandler(connectionService, appSchedulers, manager, channelManager, notificationBuilder), "Cannot return null from a non-@Nullable @Provides method");
    }
}
