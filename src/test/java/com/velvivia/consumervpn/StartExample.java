package com.velvivia.consumervpn;

import com.gentlebreeze.vpn.http.api.model.json.JsonServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.vpn.model.Server;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The README's example: Robolectric, the app's host here, starts ConsumerVpnApplication from the
 * manifest; the example logs in against a stand-in VPN API where the URL setting points, fetches
 * the servers and prints what came back. Run: mvn -B -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    /** The stand-in VPN API: a MockWebServer answering the login and servers paths. */
    static MockWebServer standInApi(ConsumerVpnApplication app) throws Exception {
        HttpUrl api = HttpUrl.get(String.format(app.getString(R.string.api_url_format), ""));
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals(api.encodedPath() + "login")) {
                    return new MockResponse().setBody("{\"access_token\":\"demo-access\",\"refresh_token\":\"demo-refresh\","
                            + "\"access_token_expiration\":1900000000,\"username\":\"demo\",\"email\":\"demo@example.org\"}");
                }
                if (request.getPath().equals(api.encodedPath() + "servers?simple_type=true")) {
                    return new MockResponse().setBody("{\"servers\":[{\"name\":\"us-nyc-01\"},{\"name\":\"gb-lon-01\"}]}");
                }
                return new MockResponse().setResponseCode(404).setBody("{\"message\":\"Not found\"}");
            }
        });
        server.start(api.port());
        return server;
    }

    @Test
    public void start() throws Exception {
        ConsumerVpnApplication app = (ConsumerVpnApplication) RuntimeEnvironment.getApplication();
        MockWebServer api = standInApi(app);
        try {
            app.getLoginManager().login("demo", "demo").toBlocking().single();
            System.out.println("Logged in as " + app.getAuthInfo().getUsername() + " (" + app.getAccountInfo().getEmail()
                    + "), access token " + app.getAuthInfo().getAccessToken());
            for (Server server : app.getServerListFetcher().fetchServers().toList().toBlocking().single()) {
                System.out.println("Server: " + ((JsonServer) server).name);
            }
        } finally {
            api.shutdown();
        }
    }
}
