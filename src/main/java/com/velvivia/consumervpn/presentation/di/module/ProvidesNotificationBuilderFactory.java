/*
 * Produces a NotificationBuilder from a NotificationChannelManager through
 * AppModule.provideNotificationBuilder. get() resolves the channel manager provider on every call
 * and passes it to the static method, which throws a NullPointerException if the module returns
 * null.
 */
package com.velvivia.consumervpn.presentation.di.module;

import com.velvivia.consumervpn.presentation.service.notification.NotificationBuilder;
import com.velvivia.consumervpn.presentation.service.notification.NotificationChannelManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidesNotificationBuilderFactory implements Provider {
    private final AppModule module;

    private final Provider<NotificationChannelManager> channelManagerProvider;

    public ProvidesNotificationBuilderFactory(AppModule module, Provider<NotificationChannelManager> channelManagerProvider) {
        this.module = module;
        this.channelManagerProvider = channelManagerProvider;
    }

    @Override
    public NotificationBuilder get() {
        // A new channel manager is requested each time unless the binding behind the provider
        // reuses one.
        return provideNotificationBuilder(module, channelManagerProvider.get());
    }

    public static ProvidesNotificationBuilderFactory create(AppModule module, Provider<NotificationChannelManager> channelManagerProvider) {
        return new ProvidesNotificationBuilderFactory(module, channelManagerProvider);
    }

    public static NotificationBuilder provideNotificationBuilder(AppModule module, NotificationChannelManager channelManager) {
        return Preconditions.checkNotNull(module.provideNotificationBuilder(channelManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
