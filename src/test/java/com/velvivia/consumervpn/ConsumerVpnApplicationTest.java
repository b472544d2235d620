package com.velvivia.consumervpn;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockWebServer;
import rx.observers.TestSubscriber;

@RunWith(RobolectricTestRunner.class)
public class ConsumerVpnApplicationTest {
    @Test
    public void startedAppLogsInAndSharesTheSessionWithUserLimitsAndServers() throws Exception {
        ConsumerVpnApplication app = (ConsumerVpnApplication) RuntimeEnvironment.getApplication();
        MockWebServer api = StartExample.standInApi(app);
        try {
            app.getLoginManager().login("demo", "demo").toBlocking().single();
            assertEquals("demo-access", app.getAuthInfo().getAccessToken());
            assertEquals("/v3/login", api.takeRequest().getPath());

            // The subscription is not awaited; takeRequest blocks until the request arrives.
            app.getUserLimitsHost().repository.getUserLimits().subscribe(new TestSubscriber<>());
            assertEquals("Bearer demo-access", api.takeRequest().getHeader("Authorization"));

            assertEquals(2, app.getServerListFetcher().fetchServers().count().toBlocking().single().intValue());
            assertEquals("Bearer demo-access", api.takeRequest().getHeader("Authorization"));
        } finally {
            api.shutdown();
        }
    }
}
