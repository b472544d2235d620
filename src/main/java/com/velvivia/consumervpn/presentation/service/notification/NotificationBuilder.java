package com.velvivia.consumervpn.presentation.service.notification;

/**
 * Builds the app's notifications on its channels.
 */
public class NotificationBuilder {
    private final NotificationChannelManager channelManager;

    public NotificationBuilder(NotificationChannelManager channelManager) {
        this.channelManager = channelManager;
    }
}
