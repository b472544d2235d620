/*
 * Robolectric tests of MirrorFailoverInterceptor, which sends a request to its original host and,
 * on failure, replays it against a list of mirror hosts. get() builds the mirror list from
 * MirrorsConfiguration with the default breaking codes, installs the interceptor on a new
 * OkHttpClient and requests /api/servers from the original server. The tests show that a server
 * error or an unreachable host moves the request on, that a breaking code comes back without
 * trying mirrors, and that the last attempt's result or exception reaches the caller.
 */
package app.network.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.network.DefaultConfig;
import app.network.MirrorsConfiguration;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MirrorFailoverInterceptorTest {
    private final MockWebServer original = new MockWebServer();
    private final MockWebServer mirror = new MockWebServer();

    @After
    public void tearDown() throws IOException {
        original.shutdown();
        mirror.shutdown();
    }

    /**
     * Each mock server passed in becomes a mirror base URL; with none, the interceptor has only
     * the original host.
     */
    private Response get(MockWebServer... mirrors) throws IOException {
        List<URL> urls = new ArrayList<>();
        for (MockWebServer server : mirrors) {
            urls.add(server.url("/").url());
        }
        MirrorsConfiguration config = new MirrorsConfiguration(urls, DefaultConfig.getDefaultBreakingCodes());
        List<HttpUrl> mirrorUrls = new ArrayList<>();
        for (URL url : config.getMirrors()) {
            mirrorUrls.add(HttpUrl.get(url));
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new MirrorFailoverInterceptor(mirrorUrls, config.getHttpBreakingCodes()))
                .build();
        // A mirror must receive the path /api/servers unchanged.
        return client.newCall(new Request.Builder().url(original.url("/api/servers")).build()).execute();
    }

    @Test
    public void rejectedOriginalMovesToMirrorWithSamePath() throws Exception {
        // 500 is not a breaking code, so it triggers failover.
        original.enqueue(new MockResponse().setResponseCode(500));
        mirror.enqueue(new MockResponse().setBody("from mirror"));
        Response response = get(mirror);
        assertEquals("from mirror", response.body().string());
        assertEquals("/api/servers", mirror.takeRequest().getPath());
    }

    @Test
    public void unreachableOriginalMovesToMirror() throws Exception {
        mirror.enqueue(new MockResponse().setBody("from mirror"));
        // With the original shut down the connection fails, and that failure also leads to the
        // mirror.
        original.shutdown();
        assertEquals("from mirror", get(mirror).body().string());
    }

    @Test
    public void breakingCodeIsReturnedAtOnce() throws Exception {
        // 429 is among the default breaking codes, so the response is returned as is and the
        // mirror gets no request.
        original.enqueue(new MockResponse().setResponseCode(429));
        assertEquals(429, get(mirror).code());
        assertEquals(0, mirror.getRequestCount());
    }

    @Test
    public void failureOnLastMirrorReachesCaller() throws Exception {
        original.enqueue(new MockResponse().setResponseCode(500));
        mirror.enqueue(new MockResponse().setResponseCode(502));
        // With no mirror left to try, the last mirror's 502 response is returned rather than
        // retried.
        assertEquals(502, get(mirror).code());

        original.shutdown();
        mirror.shutdown();
        // When every host is down, the last connection failure is thrown to the caller.
        assertThrows(IOException.class, () -> get(mirror));
    }

    @Test
    public void withoutMirrorsTheOriginalIsAlwaysAccepted() throws Exception {
        original.enqueue(new MockResponse().setResponseCode(500));
        // With an empty mirror list, even a 500 comes straight back.
        assertEquals(500, get().code());
    }
}
