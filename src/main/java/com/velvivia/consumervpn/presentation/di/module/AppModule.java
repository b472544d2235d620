/*
 * Every @Provides method here has no scope, so each lookup makes a new object. The exception is
 * WorkManager, which is one per process. The notification bindings form a chain: a
 * NotificationManager feeds the channel manager, the channel manager feeds the builder, and those
 * plus the connection service and schedulers feed ConnectionNotificationHandler.
 */
package com.velvivia.consumervpn.presentation.di.module;

import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.appkit.support.config.AppConfig;
import com.velvivia.consumervpn.presentation.ConnectionNotificationHandler;
import com.velvivia.consumervpn.presentation.service.notification.NotificationBuilder;
import com.velvivia.consumervpn.presentation.service.notification.NotificationChannelManager;
import com.velvivia.consumervpn.presentation.util.AppPreferences;
import com.velvivia.consumervpn.presentation.util.AppSchedulers;
import com.vpncore.app.domain.model.VpnConfiguration;
import com.vpncore.app.domain.service.connection.ConnectionService;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    @Provides
    public AppConfig provideAppConfig() {
        return new AppConfig();
    }

    /**
     * The Application and SharedPreferences come from other bindings in the graph.
     */
    @Provides
    public AppPreferences provideAppPreferences(Application application, SharedPreferences preferences) {
        return new AppPreferences(application, preferences);
    }

    @Provides
    public AppSchedulers provideAppSchedulers() {
        return new AppSchedulers();
    }

    /**
     * Each injection gets a new handler, together with whatever schedulers and builder the graph
     * supplies at that time.
     */
    @Provides
    public ConnectionNotificationHandler provideConnectionNotificationHandler(ConnectionService connectionService,
            AppSchedulers appSchedulers, NotificationManager manager, NotificationChannelManager channelManager,
            NotificationBuilder notificationBuilder) {
        return new ConnectionNotificationHandler(connectionService, appSchedulers, manager, channelManager,
                notificationBuilder);
    }

    @Provides
    public NotificationBuilder provideNotificationBuilder(NotificationChannelManager channelManager) {
        return new NotificationBuilder(channelManager);
    }

    @Provides
    public NotificationChannelManager provideNotificationChannelManager(NotificationManager manager) {
        return new NotificationChannelManager(manager);
    }

    /**
     * A new, default-built VpnConfiguration is made on each lookup.
     */
    @Provides
    public VpnConfiguration provideVpnConfiguration() {
        return new VpnConfiguration();
    }

    /**
     * The application's WorkManager, initialised with the default configuration when nothing has
     * initialised it yet.
     */
    @Provides
    public WorkManager provideWorkManager(Application application) {
        try {
            // getInstance(Context) throws IllegalStateException while WorkManager is not yet set
            // up. Catching it lets this method do the setup on first use.
            return WorkManager.getInstance(application);
        } catch (IllegalStateException notInitialized) {
            // Sets up WorkManager with a Configuration that has only default values. The
            // getInstance that follows then returns the instance just created.
            WorkManager.initialize(application, new Configuration.Builder().build());
            return WorkManager.getInstance(application);
        }
    }
}
