/*
 * Robolectric tests of the server and protocol list fetchers against a MockWebServer, plus the
 * loader for bundled lists. The constructor builds one authenticated fetch chain: an
 * OkHttpFetcher, wrapped by an auth transformer holding an access token, followed by a body
 * extractor. Both fetchers use that chain and a result holder built from the API configuration.
 * Each fetch test queues a success and then an error reply, checks the emitted names and the
 * request, and finally checks the message surfaced by the error function.
 */
package app.vpn.resources;

import static org.junit.Assert.assertEquals;

import com.gentlebreeze.vpn.http.api.model.json.JsonProtocol;
import com.gentlebreeze.vpn.http.api.model.json.JsonServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.data.remote.auth.AuthInfo;
import app.core.data.remote.auth.AuthRequestTransformer;
import app.network.ResponseBodyExtractor;
import app.network.ResultHolderFactory;
import app.network.TransformingStreamFetcher;
import app.network.OkHttpFetcher;
import app.network.state.NetworkStateProvider;
import app.vpn.ApiConfiguration;
import app.vpn.errors.ProtocolErrorFunction;
import app.vpn.errors.ServerErrorFunction;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rx.Observable;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class ServerListFetcherTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * The format ends in "%s", and the "servers" and "protocols" endpoint names become
     * "/v3/servers" and "/v3/protocols".
     */
    private final ApiConfiguration configuration = new ApiConfiguration(server.url("/v3/").toString() + "%s",
            "login", "refresh", "servers", "protocols", "key-1", "client-1");
    private final TransformingStreamFetcher authRequest;

    public ServerListFetcherTest() {
        AuthInfo authInfo = new AuthInfo();
        authInfo.setAccessToken("access-1");
        OkHttpFetcher fetcher = new OkHttpFetcher(new OkHttpClient(), new NetworkStateProvider(RuntimeEnvironment.getApplication()));
        // The access token "access-1" set here is what the requests below carry as "Bearer
        // access-1".
        authRequest = new TransformingStreamFetcher(new AuthRequestTransformer(fetcher, authInfo), new ResponseBodyExtractor());
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    /**
     * Collects the whole stream into one list, blocking until completion, and keeps the emission
     * order. Each item must be a JsonServer or a JsonProtocol, otherwise the cast throws
     * ClassCastException.
     */
    private static List<String> names(Observable<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items.toList().toBlocking().single()) {
            names.add(item instanceof JsonServer ? ((JsonServer) item).name : ((JsonProtocol) item).name);
        }
        return names;
    }

    /**
     * This does not wait, so the error must have been delivered by the time subscribe returns.
     * Otherwise get(0) throws IndexOutOfBoundsException.
     */
    private static String errorMessage(Observable<?> items) {
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        items.subscribe(subscriber);
        return subscriber.getOnErrorEvents().get(0).getMessage();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void serversAreFetchedWithBearerAndEmittedOneByOne() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"servers\":[{\"name\":\"a\"},{\"name\":\"b\"}]}"));
        // The second reply serves the second fetchServers call below: status 403 with "Expired" as
        // its message.
        server.enqueue(new MockResponse().setResponseCode(403).setBody("{\"message\":\"Expired\"}"));
        ServerListFetcher fetcher = new ServerListFetcher(ResultHolderFactory.newInstance(configuration), authRequest, new ServerErrorFunction());

        assertEquals(List.of("a", "b"), names(fetcher.fetchServers()));
        RecordedRequest request = server.takeRequest();
        // The servers request adds the query "simple_type=true" and the API version header "3.1".
        assertEquals("/v3/servers?simple_type=true", request.getPath());
        assertEquals("3.1", request.getHeader("X-API-VERSION"));
        assertEquals("Bearer access-1", request.getHeader("Authorization"));
        assertEquals("Expired", errorMessage(fetcher.fetchServers()));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void protocolsAreFetchedWithBearerAndEmittedOneByOne() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"protocols\":[{\"name\":\"wireguard\"}]}"));
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"message\":\"Down\"}"));
        ProtocolListFetcher fetcher = new ProtocolListFetcher(ResultHolderFactory.newInstance(configuration), authRequest, new ProtocolErrorFunction());

        assertEquals(List.of("wireguard"), names(fetcher.fetchProtocols()));
        RecordedRequest request = server.takeRequest();
        // Unlike servers, the protocols request has no query string.
        assertEquals("/v3/protocols", request.getPath());
        assertEquals("3.1|Bearer access-1", request.getHeader("X-API-VERSION") + "|" + request.getHeader("Authorization"));
        assertEquals("Down", errorMessage(fetcher.fetchProtocols()));
    }

    @Test
    public void bundledServersAndProtocolsAreAllEmitted() {
        ResourceServerLoader loader = new ResourceServerLoader();
        // The bundled lists are expected in exactly this order: three servers and three protocols.
        assertEquals(List.of("us-nyc-01", "gb-lon-01", "de-fra-01"), names(loader.getServers(RuntimeEnvironment.getApplication())));
        assertEquals(List.of("wireguard", "openvpn-udp", "openvpn-tcp"), names(loader.getProtocols(RuntimeEnvironment.getApplication())));
    }
}
