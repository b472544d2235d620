/*
 * Wraps the platform NotificationManager given at construction and keeps it in a final field for
 * the app's notification channels.
 */
package com.velvivia.consumervpn.presentation.service.notification;

import android.app.NotificationManager;

/**
 * Keeps the app's notification channels.
 */
public class NotificationChannelManager {
    private final NotificationManager manager;

    public NotificationChannelManager(NotificationManager manager) {
        this.manager = manager;
    }
}
