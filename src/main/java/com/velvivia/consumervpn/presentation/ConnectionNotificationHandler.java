/*
 * The constructor stores the connection service, the schedulers, the system NotificationManager, a
 * channel manager and a notification builder in final fields and does nothing else. The
 * presentation AppModule is where these are put together.
 */
package com.velvivia.consumervpn.presentation;

import android.app.NotificationManager;

import com.velvivia.consumervpn.presentation.service.notification.NotificationBuilder;
import com.velvivia.consumervpn.presentation.service.notification.NotificationChannelManager;
import com.velvivia.consumervpn.presentation.util.AppSchedulers;
import com.vpncore.app.domain.service.connection.ConnectionService;

/**
 * Shows the VPN connection's state as a notification.
 */
public class ConnectionNotificationHandler {
    private final ConnectionService connectionService;
    private final AppSchedulers appSchedulers;
    private final NotificationManager manager;
    /**
     * In the presentation AppModule this channel manager is built from a NotificationManager
     * binding, and the notification builder is built from a channel manager.
     */
    private final NotificationChannelManager channelManager;
    private final NotificationBuilder notificationBuilder;

    public ConnectionNotificationHandler(ConnectionService connectionService, AppSchedulers appSchedulers, NotificationManager manager, NotificationChannelManager channelManager, NotificationBuilder notificationBuilder) {
        this.connectionService = connectionService;
        this.appSchedulers = appSchedulers;
        this.manager = manager;
        this.channelManager = channelManager;
        // No null checks are made, so a null argument only shows up when the field is used.
        this.notificationBuilder = notificationBuilder;
    }
}
