/*
 * onCreate wires the app together with direct constructor and factory calls, in an order the code
 * depends on. The user-limits AppModule is created first because it also builds the one OkHttp
 * client. That client feeds the fetcher factory, which feeds the login chain and the authorised
 * fetcher shared by the server and protocol list fetchers. The session objects are final fields,
 * created before onCreate runs, so every supplier and transformer built there captures the same
 * instances. Each getter returns a field that stays null until onCreate has assigned it.
 */
package com.velvivia.consumervpn;

import android.app.Application;

import androidx.work.WorkManager;

import com.app.modules.userlimits.UserLimitsHost;
import com.app.modules.userlimits.config.ClientConfig;
import com.gentlebreeze.vpn.http.api.model.auth.ResponseError;
import com.velvivia.consumervpn.presentation.di.module.AppModule;
import com.velvivia.consumervpn.presentation.di.module.DataModule;
import com.velvivia.consumervpn.presentation.di.module.ProvidesCredentialsRepositoryFactory;
import com.velvivia.consumervpn.presentation.di.module.ProvidesWorkManagerFactory;
import com.vpncore.app.domain.repository.CredentialsRepository;

import javax.inject.Provider;

import app.auth.login.AccountUpdateActionFactory;
import app.auth.login.LoginManager;
import app.auth.login.LoginManagerFactory;
import app.auth.login.LoginRequestManagerFactory;
import app.auth.login.LoginResponseFunctionFactory;
import app.auth.login.LogoutResponseFunctionFactory;
import app.core.data.remote.auth.AccountInfo;
import app.core.data.remote.auth.AuthInfo;
import app.core.data.remote.auth.AuthRequestTransformer;
import app.core.data.remote.auth.DeviceInfo;
import app.core.data.remote.auth.error.LoginErrorFunction;
import app.core.data.remote.auth.error.LogoutErrorFunction;
import app.network.MirrorsConfiguration;
import app.network.NetworkStreamFetcherFactory;
import app.network.OkHttpFetcherFactory;
import app.network.ResponseBodyExtractor;
import app.network.ResultHolder;
import app.network.ResultHolderFactory;
import app.network.TransformingStreamFetcher;
import app.network.state.NetworkStateProvider;
import app.userlimits.di.DaggerUserLimitsComponent;
import app.userlimits.di.HttpClientFactory;
import app.vpn.ApiConfiguration;
import app.vpn.errors.ProtocolErrorFunction;
import app.vpn.errors.ServerErrorFunction;
import app.vpn.resources.ProtocolListFetcher;
import app.vpn.resources.ServerListFetcher;
import okhttp3.OkHttpClient;

/**
 * The app's entry point: builds the graph through the factories and modules, with one session
 * (AuthInfo, AccountInfo, DeviceInfo) and one ApiConfiguration, from the settings in resources,
 * shared by the login chain, the server and protocol fetchers and the user-limits graph.
 */
public class ConsumerVpnApplication extends Application {
    /**
     * Final, so the supplier, transformer and AuthSource lambdas below all return this same
     * object.
     */
    private final AuthInfo authInfo = new AuthInfo();
    private final AccountInfo accountInfo = new AccountInfo();
    /**
     * Its repository stays empty until the inject call in onCreate fills it.
     */
    private final UserLimitsHost userLimitsHost = new UserLimitsHost();
    private LoginManager loginManager;
    private ServerListFetcher serverListFetcher;
    private ProtocolListFetcher protocolListFetcher;
    private CredentialsRepository credentialsRepository;
    /**
     * Holds a provider, not a WorkManager. Each get() goes back to the factory, which was built
     * over a presentation AppModule.
     */
    private Provider<WorkManager> workManagers;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        super.onCreate();
        // Reads the Android ID through this Context each time getDeviceId is called.
        DeviceInfo deviceInfo = new DeviceInfo(this);
        // Both configurations read the same api_key and client_name strings, so the VPN API and
        // the user-limits API are called with one key and one client name.
        ApiConfiguration configuration = new ApiConfiguration(getString(R.string.api_url_format),
                getString(R.string.api_login_path), getString(R.string.api_refresh_path),
                getString(R.string.api_servers_arg), getString(R.string.api_protocols_arg),
                getString(R.string.api_key), getString(R.string.client_name));
        ClientConfig clientConfig = new ClientConfig(getString(R.string.api_key), getString(R.string.client_name),
                getString(R.string.client_version), getString(R.string.user_limits_url_format));
        // Written with its full name because the presentation package has its own AppModule, used
        // at the end of onCreate.
        app.userlimits.di.AppModule userLimitsModule =
                new app.userlimits.di.AppModule(this, clientConfig, new MirrorsConfiguration());

        // get() is called at once, so the single client is built here. It must exist before the
        // fetcher factory below takes it.
        OkHttpClient client = HttpClientFactory.create(userLimitsModule, () -> configuration).get();
        NetworkStateProvider networkState = new NetworkStateProvider(this);
        // Both suppliers return the same client and state provider, so every fetcher this factory
        // makes shares them.
        OkHttpFetcherFactory fetchers = OkHttpFetcherFactory.create(() -> client, () -> networkState);
        // A raw Provider, which is why onCreate suppresses unchecked warnings. The login and
        // logout response functions share it.
        Provider streams = NetworkStreamFetcherFactory.create(fetchers, ResponseBodyExtractor::new);
        // Wraps the configuration once. Login requests and both list fetchers read from this same
        // holder.
        ResultHolder<ApiConfiguration> configurationHolder = ResultHolderFactory.newInstance(configuration);
        // The account update action receives suppliers of the application's own AuthInfo and
        // AccountInfo. Whatever it writes is therefore seen by the fetchers and the limits
        // gateway, which hold the same objects.
        loginManager = new LoginManagerFactory(
                LoginRequestManagerFactory.newInstance(() -> configurationHolder, () -> deviceInfo),
                LoginResponseFunctionFactory.newInstance(streams, LoginErrorFunction::new),
                AccountUpdateActionFactory.newInstance(() -> authInfo, () -> accountInfo),
                LogoutResponseFunctionFactory.newInstance(streams, LogoutErrorFunction::new)).get();

        // A single fetcher shared by both list fetchers. Every request it sends carries the access
        // token, read again from authInfo at that request.
        TransformingStreamFetcher<ResponseError> authRequest = new TransformingStreamFetcher<>(
                new AuthRequestTransformer(fetchers.get(), authInfo), new ResponseBodyExtractor());
        // Each list fetcher has its own error function. Both fail a reply that is not 200 with the
        // error body's message, as LoginErrorFunction does.
        serverListFetcher = new ServerListFetcher(configurationHolder, authRequest, new ServerErrorFunction());
        protocolListFetcher = new ProtocolListFetcher(configurationHolder, authRequest, new ProtocolErrorFunction());

        // UserLimitsModule is left unset, so build() makes a default one. The AuthSource lambda
        // returns the application's AuthInfo, so the limits request sends the same token as the
        // list fetchers.
        DaggerUserLimitsComponent.builder().appModule(userLimitsModule).authSource(() -> authInfo).build()
                .inject(userLimitsHost);

        DataModule dataModule = new DataModule();
        // get() is called at once, so the credentials preferences and default Gson are created
        // here from the one DataModule.
        credentialsRepository = ProvidesCredentialsRepositoryFactory.create(dataModule, () -> this,
                () -> dataModule.provideCredentialsPreferences(this), dataModule::provideDefaultGson).get();
        // A new presentation AppModule, separate from the user-limits one above; in this method it
        // serves only the WorkManager provider.
        workManagers = ProvidesWorkManagerFactory.create(new AppModule(), () -> this);
    }

    public AuthInfo getAuthInfo() {
        return authInfo;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public UserLimitsHost getUserLimitsHost() {
        return userLimitsHost;
    }

    public LoginManager getLoginManager() {
        return loginManager;
    }

    public ServerListFetcher getServerListFetcher() {
        return serverListFetcher;
    }

    public ProtocolListFetcher getProtocolListFetcher() {
        return protocolListFetcher;
    }

    public CredentialsRepository getCredentialsRepository() {
        return credentialsRepository;
    }

    /** Initialises WorkManager with the default configuration on first use. */
    public WorkManager getWorkManager() {
        // Goes through the provider on every call instead of caching. WorkManager.getInstance
        // returns the same process-wide instance once it has been set up.
        return workManagers.get();
    }
}
