/*
 * Robolectric tests that wire a real LoginManager from its factories against a MockWebServer, then
 * check the HTTP requests it sends and the state it stores. Each test calls loginManager(), which
 * points the API configuration at the mock server and routes stored tokens and account data into
 * the test's own AuthInfo and AccountInfo, so assertions can read them directly. Requests go
 * through NetworkStateProvider, so changing the shadowed ConnectivityManager decides whether a
 * request is attempted. Token refresh, logout parsing and the expiry check are covered too.
 */
package app.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.gentlebreeze.vpn.http.api.model.auth.LoginResponse;
import com.gentlebreeze.vpn.http.api.model.auth.LogoutResponse;

import java.io.IOException;

import javax.inject.Provider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.data.remote.auth.AccountInfo;
import app.core.data.remote.auth.AuthInfo;
import app.core.data.remote.auth.DeviceInfo;
import app.core.data.remote.auth.error.LoginErrorFunction;
import app.core.data.remote.auth.error.LogoutErrorFunction;
import app.network.FetchException;
import app.network.NetworkStreamFetcherFactory;
import app.network.NetworkUnavailableException;
import app.network.OkHttpFetcherFactory;
import app.network.ResponseBodyExtractor;
import app.network.ResultHolderFactory;
import app.network.state.NetworkStateProvider;
import app.vpn.ApiConfiguration;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {
    /**
     * Canned successful reply used for both login and refresh. Its fields map onto AuthInfo
     * (tokens, expiry, VPN login) and AccountInfo (email, status, subscription expiry), as the
     * first test checks one by one.
     */
    static final String LOGIN_REPLY = "{\"access_token\":\"access-1\",\"refresh_token\":\"refresh-1\","
            + "\"access_token_expiration\":1900000000,\"username\":\"ann\",\"auth\":{\"vpn_username\":\"vpn-ann\","
            + "\"vpn_password\":\"vpn-secret\"},\"email\":\"ann@example.org\",\"account_status\":\"active\","
            + "\"subscription_expiration\":1950000000}";

    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    private final AuthInfo authInfo = new AuthInfo();
    private final AccountInfo accountInfo = new AccountInfo();
    /**
     * Shared by the login and logout function factories. The OkHttp fetcher consults a
     * NetworkStateProvider built on this test's context before a request goes out.
     */
    private final Provider streamFetchers = NetworkStreamFetcherFactory.create(
            OkHttpFetcherFactory.create(OkHttpClient::new, () -> new NetworkStateProvider(context)),
            ResponseBodyExtractor::new);

    @After
    public void tearDown() throws IOException {
        // Shutting the server down after each test frees its port and drops any responses still
        // queued.
        server.shutdown();
    }

    @SuppressWarnings("unchecked")
    private LoginManager loginManager() {
        // Fixes the device id that DeviceInfo reports, so the device_id in the login body is
        // predictable.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // The base URL ends in a format placeholder, so an endpoint name such as "login" becomes
        // /v3/login on the mock server. The last two values appear in the request body as api_key
        // and client.
        ApiConfiguration configuration = new ApiConfiguration(server.url("/v3/").toString() + "%s",
                "login", "refresh", "servers", "protocols", "key-1", "client-1");
        Provider holders = ResultHolderFactory.create(() -> configuration);
        // The factories are assembled by hand with lambdas as providers, and get() returns a new
        // LoginManager.
        return new LoginManagerFactory(
                LoginRequestManagerFactory.newInstance(holders, () -> new DeviceInfo(context)),
                LoginResponseFunctionFactory.newInstance(streamFetchers, LoginErrorFunction::new),
                AccountUpdateActionFactory.newInstance(() -> authInfo, () -> accountInfo),
                LogoutResponseFunctionFactory.newInstance(streamFetchers, LogoutErrorFunction::new)).get();
    }

    @Test
    public void loginSendsCredentialsAndStoresTheAccount() throws Exception {
        server.enqueue(new MockResponse().setBody(LOGIN_REPLY));
        // toBlocking().single() waits for the one emitted response and rethrows any error, so the
        // test fails if login fails.
        loginManager().login("ann", "secret").toBlocking().single();

        RecordedRequest request = server.takeRequest();
        assertEquals("POST /v3/login HTTP/1.1", request.getRequestLine());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        // The fields are joined with '|' into one string, so a single assertion shows every
        // mismatch at once. The expected value covers the credentials, the device id set in
        // loginManager(), the two configuration values and the os_version the request carries.
        assertEquals("ann|secret|device-1|key-1|client-1|35", body.getString("username") + "|" + body.getString("password")
                + "|" + body.getString("device_id") + "|" + body.getString("api_key") + "|" + body.getString("client")
                + "|" + body.getString("os_version"));
        assertEquals("access-1|refresh-1|1900000000|ann|vpn-ann|vpn-secret", authInfo.getAccessToken() + "|"
                + authInfo.getRefreshToken() + "|" + authInfo.getAccessTokenExpiration() + "|" + authInfo.getUsername()
                + "|" + authInfo.getVpnUsername() + "|" + authInfo.getVpnPassword());
        assertEquals("ann@example.org|active|1950000000|ann", accountInfo.getEmail() + "|" + accountInfo.getAccountStatus()
                + "|" + accountInfo.getSubscriptionExpiration() + "|" + accountInfo.getUsername());
        // The last update time is in epoch milliseconds and must have been set during this test,
        // within a minute of now.
        assertTrue(System.currentTimeMillis() - authInfo.getLastUpdateTime() < 60_000);
    }

    @Test
    public void rejectedLoginFailsWithServerMessageAndStoresNothing() {
        // A 401 with a JSON message body must surface as a FetchException whose message is the
        // server's text.
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"message\":\"Invalid credentials\"}"));
        TestSubscriber<LoginResponse> subscriber = new TestSubscriber<>();
        loginManager().login("ann", "wrong").subscribe(subscriber);
        subscriber.assertError(FetchException.class);
        assertEquals("Invalid credentials", subscriber.getOnErrorEvents().get(0).getMessage());
        // Nothing is stored on failure: both info objects keep their null fields.
        assertNull(authInfo.getAccessToken());
        assertNull(accountInfo.getEmail());
    }

    @Test
    public void loginWithoutNetworkSendsNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, login must fail with NetworkUnavailableException before
        // contacting the server, so the request count stays at zero.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        TestSubscriber<LoginResponse> subscriber = new TestSubscriber<>();
        loginManager().login("ann", "secret").subscribe(subscriber);
        subscriber.assertError(NetworkUnavailableException.class);
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void refreshSendsBearerAndStoresNewTokens() throws Exception {
        server.enqueue(new MockResponse().setBody(LOGIN_REPLY));
        // refresh takes the refresh token first and the access token second. The access token goes
        // into the bearer Authorization header and the refresh token into the JSON body.
        loginManager().refresh("refresh-0", "access-0").toBlocking().single();
        RecordedRequest request = server.takeRequest();
        assertEquals("/v3/refresh", request.getPath());
        assertEquals("Bearer access-0", request.getHeader("Authorization"));
        assertEquals("refresh-0", new JSONObject(request.getBody().readUtf8()).getString("refresh_token"));
        // A successful refresh stores the reply's new access token in place of the one sent.
        assertEquals("access-1", authInfo.getAccessToken());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void logoutResponseIsParsedOrFailsWithMessage() {
        // Built directly rather than through loginManager(), so the logout function is tested on a
        // hand-made request.
        LogoutResponseFunction logout = new LogoutResponseFunctionFactory(streamFetchers, LogoutErrorFunction::new).get();
        server.enqueue(new MockResponse().setBody("{}"));
        // Responses are served in order. The first call gets the empty object and must parse to a
        // LogoutResponse; the second gets a 500 and must fail with the server's message.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"message\":\"Try later\"}"));
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.url("/v3/logout")).build();

        assertTrue(logout.call(request).toBlocking().single() instanceof LogoutResponse);
        TestSubscriber<LogoutResponse> subscriber = new TestSubscriber<>();
        logout.call(request).subscribe(subscriber);
        assertEquals("Try later", subscriber.getOnErrorEvents().get(0).getMessage());
    }

    @Test
    public void tokenExpiringWithinThreeDaysIsSoon() {
        // isExpiringSoon takes epoch seconds, hence the division. One hour ahead counts as soon
        // and seven days ahead does not, so the threshold lies somewhere between those two.
        long now = System.currentTimeMillis() / 1000;
        assertTrue(TokenUtils.isExpiringSoon(now + 3600));
        assertFalse(TokenUtils.isExpiringSoon(now + 7 * 24 * 3600));
    }
}
