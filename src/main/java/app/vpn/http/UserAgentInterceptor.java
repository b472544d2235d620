/*
 * Sets the User-Agent of each outgoing request to Android/appName/appVersionName, using the two
 * values given at construction.
 */
package app.vpn.http;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class UserAgentInterceptor implements Interceptor {

    @NotNull
    private final String appName;

    @NotNull
    private final String appVersionName;

    public UserAgentInterceptor(@NotNull String appName, @NotNull String appVersionName) {
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(appVersionName, "appVersionName");
        this.appName = appName;
        this.appVersionName = appVersionName;
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request.Builder newBuilder = chain.request().newBuilder();
        // header replaces any User-Agent already on the request instead of adding a second one;
        // with appName Foo and version 2.1 the value is Android/Foo/2.1.
        newBuilder.header("User-Agent", "Android/" + this.appName + '/' + this.appVersionName);
        return chain.proceed(newBuilder.build());
    }
}
