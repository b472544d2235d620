/*
 * Logs each outgoing request to the app logger, then forwards it unchanged and logs the response.
 * For the request it logs the URL, the HTTPS flag, the headers and, for POST requests, the body.
 * For the response it logs the status code, the headers and the body object.
 */
package app.vpn.http;

import java.io.IOException;

import app.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

public final class LoggingInterceptor implements Interceptor {
    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Buffer buffer = new Buffer();
        // Only a POST body is copied into the buffer; for any other method, or a POST without a
        // body, readUtf8 yields an empty string.
        if (Intrinsics.areEqual(request.method(), "POST")) {
            RequestBody body = request.body();
            if (body != null) {
                body.writeTo(buffer);
            }
        }
        Logger.instance.log("OkHttp Request \n%s \n%s \n%s \n%s", "Url: " + request.url(), "Using SSL: " + request.isHttps(), "Headers: " + request.headers(), "Body: " + buffer.readUtf8());
        Response proceed = chain.proceed(request);
        // The response body is concatenated as an object and not read, so its content stays
        // unconsumed for the caller.
        Logger.instance.log("OkHttp Response \n%s \n%s \n%s", "Response code: " + proceed.code(), "Headers: " + proceed.headers(), "Body: " + proceed.body());
        Intrinsics.checkNotNullExpressionValue(proceed, "response");
        return proceed;
    }
}
