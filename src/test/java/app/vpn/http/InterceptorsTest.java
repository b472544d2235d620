/*
 * Robolectric tests that run single OkHttp interceptors against a MockWebServer and check what
 * reaches the server or the log. The header interceptors are stacked in one client, and the
 * logging interceptor is read back through Robolectric's ShadowLog. The timeout interceptor is
 * followed by a recording interceptor that captures each call's connect timeout. The server is
 * shut down after each test.
 */
package app.vpn.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class InterceptorsTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void headerInterceptorsTagEveryRequest() throws Exception {
        server.enqueue(new MockResponse());
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ClientHeaderInterceptor("App", "1.2"))
                .addInterceptor(new PlatformHeaderInterceptor())
                .addInterceptor(new UserAgentInterceptor("App", "1.2"))
                .build();
        // The request already carries User-Agent "old". The assertion below expects a single
        // value, so the user-agent interceptor must replace the header rather than add a second
        // one.
        client.newCall(new Request.Builder().url(server.url("/")).header("User-Agent", "old").build()).execute();
        RecordedRequest request = server.takeRequest();
        assertEquals("App", request.getHeader("X-Client"));
        assertEquals("1.2", request.getHeader("X-Client-Version"));
        assertEquals("Android", request.getHeader("X-Platform"));
        assertEquals("35", request.getHeader("X-Platform-Version"));
        // The user agent is the platform, the client name and the version joined by "/":
        // "Android/App/1.2".
        assertEquals(List.of("Android/App/1.2"), request.getHeaders().values("User-Agent"));
    }

    @Test
    public void loggingInterceptorLogsPostAndLeavesBodyReadable() throws Exception {
        server.enqueue(new MockResponse().setBody("reply"));
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LoggingInterceptor()).build();
        Request request = new Request.Builder().url(server.url("/login")).header("X-Test", "yes")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"a\":1}")).build();
        Response response = client.newCall(request).execute();
        // The body is read after the logging interceptor has run, so this line shows that logging
        // did not consume the response.
        assertEquals("reply", response.body().string());
        // Only the first entry under the tag "ConsumerVpn" is checked. It must contain the URL,
        // the "X-Test" request header and the POST body.
        String logged = ShadowLog.getLogsForTag("ConsumerVpn").get(0).msg;
        assertTrue(logged, logged.contains("Url: " + server.url("/login"))
                && logged.contains("X-Test: yes") && logged.contains("Body: {\"a\":1}"));
    }

    @Test
    public void serversRequestsGetFortySecondConnectTimeout() throws Exception {
        List<Integer> timeouts = new ArrayList<>();
        // Order matters: the timeout interceptor comes first, so the recorder after it sees its
        // change.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ServersTimeoutInterceptor("servers"))
                .addInterceptor(chain -> {
                    timeouts.add(chain.connectTimeoutMillis());
                    return chain.proceed(chain.request());
                })
                .build();
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());
        client.newCall(new Request.Builder().url(server.url("/v3/servers")).build()).execute();
        client.newCall(new Request.Builder().url(server.url("/v3/login")).build()).execute();
        // The call to a path ending in "servers" gets 40_000 ms. The login call keeps OkHttp's
        // default 10-second connect timeout, and the list follows the order of the two calls
        // above.
        assertEquals(List.of(40_000, 10_000), timeouts);
    }
}
