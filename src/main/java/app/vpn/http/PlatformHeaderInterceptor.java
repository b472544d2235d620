/*
 * Adds the platform name and the device's Android API level to each outgoing request (for example
 * X-Platform-Version: 33 on API level 33) before passing it down the chain.
 */
package app.vpn.http;

import android.os.Build;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class PlatformHeaderInterceptor implements Interceptor {

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request.Builder newBuilder = chain.request().newBuilder();
        newBuilder.addHeader("X-Platform", "Android");
        newBuilder.addHeader("X-Platform-Version", String.valueOf(Build.VERSION.SDK_INT));
        return chain.proceed(newBuilder.build());
    }
}
