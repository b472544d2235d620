package com.velvivia.consumervpn.presentation.di.module;

import android.app.NotificationManager;

import com.velvivia.consumervpn.presentation.service.notification.NotificationChannelManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a NotificationChannelManager from a NotificationManager through
 * AppModule.provideNotificationChannelManager. Each get() call resolves the manager provider and
 * passes the value to the static method, which rejects a null result with a NullPointerException.
 * The channel manager built here is also an input to the notification builder and handler
 * factories.
 */
public final class ProvidesNotificationChannelManagerFactory implements Provider {
    private final AppModule module;
    private final Provider<NotificationManager> managerProvider;

    public ProvidesNotificationChannelManagerFactory(AppModule module, Provider<NotificationManager> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    @Override
    public NotificationChannelManager get() {
        return provideNotificationChannelManager(module, managerProvider.get());
    }

    public static ProvidesNotificationChannelManagerFactory create(AppModule module, Provider<NotificationManager> managerProvider) {
        return new ProvidesNotificationChannelManagerFactory(module, managerProvider);
    }

    public static NotificationChannelManager provideNotificationChannelManager(AppModule module, NotificationManager manager) {
        return Preconditions.checkNotNull(module.provideNotificationChannelManager(manager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
