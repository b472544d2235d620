/*
 * Robolectric tests that build the user-limits dependency graph around two MockWebServer
 * instances: a primary server reached through the client config's URL format, and a mirror listed
 * in the mirrors configuration. The module() helper wires both into one AppModule. Each test then
 * runs the generated component, calls single generated factories, or checks how a factory reacts
 * to a null product. Both servers are shut down after every test.
 */
package app.userlimits.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.app.modules.userlimits.UserLimitsHost;
import com.app.modules.userlimits.config.ClientConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.data.remote.auth.AuthInfo;
import app.database.DatabaseConfig;
import app.network.DefaultConfig;
import app.network.MirrorsConfiguration;
import app.vpn.ApiConfiguration;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class UserLimitsComponentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    private final MockWebServer mirror = new MockWebServer();
    /**
     * The format ends in "%s", so an endpoint name is appended to "/api". The first test traces
     * this to the path "/api/limits?api_key=key-1", where the key comes from the first argument.
     */
    private final ClientConfig config = new ClientConfig("key-1", "App", "1.2", server.url("/api").toString() + "%s");

    @After
    public void tearDown() throws IOException {
        server.shutdown();
        mirror.shutdown();
    }

    private AppModule module() {
        // Each call builds a fresh module whose only mirror is the mirror server's root, paired
        // with the default breaking codes.
        return new AppModule(context, config,
                new MirrorsConfiguration(List.of(mirror.url("/").url()), DefaultConfig.getDefaultBreakingCodes()));
    }

    @Test
    public void injectedRepositoryAsksWithTheHostsSessionAndClientHeaders() throws Exception {
        AuthInfo authInfo = new AuthInfo();
        authInfo.setAccessToken("access-1");
        UserLimitsHost host = new UserLimitsHost();
        // The auth source lambda returns the same AuthInfo object, so the token set above is the
        // one the injected repository sends.
        DaggerUserLimitsComponent.builder().appModule(module()).authSource(() -> authInfo).build().inject(host);

        server.enqueue(new MockResponse().setBody("{\"devices\":5}"));
        // This needs the enqueued reply, because getUserLimits blocks until one JSON object
        // arrives and then reads its "devices" value.
        assertEquals(5, host.repository.getUserLimits().toBlocking().single().get("devices").getAsInt());
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/limits?api_key=key-1", request.getPath());
        // The six headers are joined with "|" so that one assertion checks them all. The expected
        // value holds the bearer token, the client name "App", version "1.2", platform "Android",
        // platform version "35", and a user agent made of platform, client and version.
        assertEquals("Bearer access-1|App|1.2|Android|35|Android/App/1.2", request.getHeader("Authorization")
                + "|" + request.getHeader("X-Client") + "|" + request.getHeader("X-Client-Version") + "|"
                + request.getHeader("X-Platform") + "|" + request.getHeader("X-Platform-Version") + "|"
                + request.getHeader("User-Agent"));
    }

    @Test
    public void databaseServiceOpensTheStoresDatabase() throws Exception {
        AppModule module = module();
        // The database config and the provider come from the same module, so the file name checked
        // below is the one the provider opened. The first emitted database is closed before the
        // check.
        DatabaseConfig databaseConfig = StoreFactory.provideDatabaseConfig(module);
        ServiceFactory.provideDatabaseProvider(module, ContextFactory.provideContext(module), databaseConfig,
                ConnectionFactory.provideMigrationRunner(module)).getDatabase().toBlocking().first().close();
        assertTrue(context.getDatabasePath(databaseConfig.getDatabaseName()).exists());
    }

    @Test
    public void vpnApiClientFailsOverToMirrorsAndSlowsServersConnect() throws Exception {
        ApiConfiguration apiConfiguration = new ApiConfiguration(server.url("/v3/").toString() + "%s",
                "login", "refresh", "servers", "protocols", "key-1", "client-1");
        List<Integer> timeouts = new ArrayList<>();
        // newBuilder keeps the factory's interceptors, and the recorder added here runs after
        // them. It therefore sees any connect timeout they set, which is 40_000 ms for the servers
        // path below.
        OkHttpClient client = HttpClientFactory.create(module(), () -> apiConfiguration).get().newBuilder()
                .addInterceptor(chain -> {
                    timeouts.add(chain.connectTimeoutMillis());
                    return chain.proceed(chain.request());
                }).build();
        mirror.enqueue(new MockResponse().setBody("mirrored"));
        // Shutting the primary down before the call makes its connection fail. The "mirrored" body
        // can then only come from the mirror, which receives the same "/v3/servers" path.
        server.shutdown();

        Request request = new Request.Builder().url(server.url("/v3/servers")).build();
        assertEquals("mirrored", client.newCall(request).execute().body().string());
        assertEquals("/v3/servers", mirror.takeRequest().getPath());
        assertEquals(40_000, (int) timeouts.get(0));
    }

    @Test
    public void moduleReturningNullFailsWithTheFactoriesMessage() {
        // A null ClientConfig makes the generated factory throw Dagger's NullPointerException
        // instead of returning null.
        AppModule module = new AppModule(context, null, new MirrorsConfiguration());
        NullPointerException e = assertThrows(NullPointerException.class, () -> ConfigFactory.create(module).get());
        assertEquals("Cannot return null from a non-@Nullable @Provides method", e.getMessage());
    }
}
