/*
 * Every method is a Dagger @Provides without a scope, so each lookup calls it again. The context,
 * ClientConfig and mirror list are fixed at construction and returned as they are. AuthInfo,
 * AccountInfo and DeviceInfo are read from the source interfaces on each call, so the graph gets
 * the host's own objects rather than new ones. Other methods build new objects on each call: the
 * OkHttp client for the VPN API, the database provider over its schema and migration runner, and
 * the reporting, tracking and IP lookup wrappers. ConsumerVpnApplication uses this module both
 * through HttpClientFactory and as the appModule of DaggerUserLimitsComponent.
 */
package app.userlimits.di;

import android.content.Context;

import com.app.diagnostics.report.ErrorReporter;
import com.app.modules.core.local.db.LocalDatabase;
import com.app.modules.core.session.TrackerInfo;
import com.app.modules.userlimits.config.ClientConfig;
import com.app.modules.userlimits.source.AccountSource;
import com.app.modules.userlimits.source.AuthSource;
import com.app.modules.userlimits.source.DeviceSource;
import com.app.modules.userlimits.source.TrackerSource;
import com.gentlebreeze.vpn.http.api.ipgeo.IpGeoClient;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.core.data.remote.auth.AccountInfo;
import app.core.data.remote.auth.AuthInfo;
import app.core.data.remote.auth.DeviceInfo;
import app.database.DatabaseConfig;
import app.database.DatabaseProvider;
import app.database.DatabaseSchema;
import app.database.MigrationRunner;
import app.network.MirrorsConfiguration;
import app.network.mirror.MirrorFailoverInterceptor;
import app.vpn.ApiConfiguration;
import app.vpn.http.LoggingInterceptor;
import app.vpn.http.ServersTimeoutInterceptor;
import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The host app's side of the user-limits graph: its context, client configuration and mirrors,
 * and the shared session objects its sources hand in.
 */
@Module
public class AppModule {
    private final Context context;
    private final ClientConfig config;
    private final MirrorsConfiguration mirrorsConfiguration;

    /**
     * Stores the three values without null checks. A null passed here only shows up later, when a
     * method that uses it runs.
     */
    public AppModule(Context context, ClientConfig config, MirrorsConfiguration mirrorsConfiguration) {
        this.context = context;
        this.config = config;
        this.mirrorsConfiguration = mirrorsConfiguration;
    }

    /**
     * Asks the source on every call. The application's source is a lambda over its final AuthInfo
     * field, so the result is always that one instance.
     */
    @Provides
    public AuthInfo provideAuthInfo(AuthSource source) {
        return source.getAuthInfo();
    }

    @Provides
    public ClientConfig provideConfig() {
        return config;
    }

    /**
     * The runner receives an empty list, so it has no migrations to apply.
     */
    @Provides
    public MigrationRunner provideMigrationRunner() {
        return new MigrationRunner(new ArrayList<>());
    }

    @Provides
    public Context provideContext() {
        return context;
    }

    @Provides
    public AccountInfo provideAccountInfo(AccountSource source) {
        return source.getAccountInfo();
    }

    /**
     * LocalDatabase is given the DeviceSource itself, not the DeviceInfo that source returns.
     */
    @Provides
    public LocalDatabase provideDatabase(DeviceSource source) {
        return new LocalDatabase(source);
    }

    /**
     * The client of the VPN API (login, refresh, servers, protocols): logged, with the longer
     * connect timeout for the servers endpoint, and failing over to the configured mirrors.
     */
    @Provides
    public OkHttpClient provideHttpClient(ApiConfiguration apiConfiguration) {
        // Converts each configured mirror URL to an HttpUrl, in the configuration's order, for the
        // failover interceptor.
        List<HttpUrl> mirrors = new ArrayList<>();
        for (URL mirror : mirrorsConfiguration.getMirrors()) {
            mirrors.add(HttpUrl.get(mirror));
        }
        // OkHttp runs application interceptors in the order they are added. LoggingInterceptor
        // therefore runs first, then ServersTimeoutInterceptor with the servers argument, and
        // MirrorFailoverInterceptor runs last before the network.
        return new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor())
                .addInterceptor(new ServersTimeoutInterceptor(apiConfiguration.getServersArg()))
                .addInterceptor(new MirrorFailoverInterceptor(mirrors, mirrorsConfiguration.getHttpBreakingCodes()))
                .build();
    }

    @Provides
    public IpGeoClient provideIpGeoClient() {
        return new IpGeoClient();
    }

    /**
     * The Context comes from provideContext above, which is the one given to the constructor.
     */
    @Provides
    public ErrorReporter provideReporter(Context context) {
        return new ErrorReporter(context);
    }

    @Provides
    public DatabaseProvider provideDatabaseProvider(Context context, DatabaseConfig databaseConfig, MigrationRunner migrationRunner) {
        return new DatabaseProvider(context, databaseConfig, migrationRunner);
    }

    @Provides
    public DeviceInfo provideDeviceInfo(DeviceSource source) {
        return source.getDeviceInfo();
    }

    /**
     * Returns a new schema object on each call, always with the same file name and number.
     */
    @Provides
    public DatabaseConfig provideDatabaseConfig() {
        return new DatabaseSchema("user_limits.db", 1);
    }

    /**
     * Wraps the TrackerSource the host supplies. A new TrackerInfo is made on each lookup.
     */
    @Provides
    public TrackerInfo provideTracker(TrackerSource source) {
        return new TrackerInfo(source);
    }
}
