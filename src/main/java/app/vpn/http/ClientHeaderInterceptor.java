/*
 * Stamps every outgoing OkHttp request with two headers holding the client identifier and client
 * version given at construction, then passes the rebuilt request down the chain so later
 * interceptors and the network see them.
 */
package app.vpn.http;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class ClientHeaderInterceptor implements Interceptor {

    @NotNull
    private final String client;

    @NotNull
    private final String clientVersion;

    public ClientHeaderInterceptor(@NotNull String client, @NotNull String clientVersion) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(clientVersion, "clientVersion");
        this.client = client;
        this.clientVersion = clientVersion;
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request.Builder newBuilder = chain.request().newBuilder();
        // addHeader appends rather than replaces, so a request that already carries X-Client ends
        // up with two values.
        newBuilder.addHeader("X-Client", this.client);
        newBuilder.addHeader("X-Client-Version", this.clientVersion);
        return chain.proceed(newBuilder.build());
    }
}
