/*
 * Gives requests aimed at the servers endpoint a longer connect timeout and passes every other
 * request through untouched.
 */
package app.vpn.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class ServersTimeoutInterceptor implements Interceptor {

    @NotNull
    private final String serversEndpoint;

    public ServersTimeoutInterceptor(@NotNull String serversEndpoint) {
        Intrinsics.checkNotNullParameter(serversEndpoint, "serversEndpoint");
        this.serversEndpoint = serversEndpoint;
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response proceed;
        // Requests to the servers endpoint get a 40 second timeout
        if (!StringsKt.contains(String.valueOf(chain.request().url()), this.serversEndpoint, false)) {
            proceed = chain.proceed(chain.request());
        } else {
            // withConnectTimeout changes only the connect timeout for this call; the read and
            // write timeouts keep the client's settings.
            proceed = chain.withConnectTimeout(40, TimeUnit.SECONDS).proceed(chain.request());
        }
        return proceed;
    }
}
