/*
 * Executes one OkHttp request synchronously and wraps the response in an Observable. Each request
 * gets a JSON Content-Type header and is logged. When the network state provider reports state 2
 * the call is skipped and a NetworkUnavailableException error is emitted instead. I/O failures are
 * thrown rather than emitted.
 */
package app.network;

import java.io.IOException;

import javax.inject.Inject;

import app.logging.Logger;
import app.network.state.NetworkStateProvider;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Call;
import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

public final class OkHttpFetcher implements Func1<Request, Observable<Response>> {
    private final OkHttpClient okHttpClient;

    private final NetworkStateProvider networkStateProvider;

    @Inject
    public OkHttpFetcher(OkHttpClient okHttpClient, NetworkStateProvider networkStateProvider) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(networkStateProvider, "networkStateProvider");
        this.okHttpClient = okHttpClient;
        this.networkStateProvider = networkStateProvider;
    }

    /**
     * Logs the request line and the toString of its body, or "Empty request body" when there is
     * none.
     */
    private void logRequest(Request request) {
        String body = null;
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            body = requestBody.toString();
        }
        if (body == null) {
            body = "Empty request body";
        }
        String requestText = request.toString();
        Intrinsics.checkNotNullExpressionValue(requestText, "request.toString()");
        Logger.instance.debug(requestText);
        Logger.instance.debug(body);
    }

    /**
     * addHeader appends, so a request that already has a Content-Type ends up carrying both
     * values.
     */
    private Request addContentType(Request request) {
        Request.Builder builder = request.newBuilder();
        builder.addHeader("Content-Type", JsonMediaType.JSON_MEDIA_TYPE.toString());
        return builder.build();
    }

    @Override
    public Observable<Response> call(Request request) {
        Observable<Response> observable;
        Intrinsics.checkNotNullParameter(request, "request");
        Request newRequest = addContentType(request);
        logRequest(newRequest);
        // Returned as an error Observable rather than thrown, so this case reaches subscribers as
        // onError even outside an operator.
        if (networkStateProvider.getState() == 2) {
            observable = Observable.error(new NetworkUnavailableException());
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.error(NetworkUnavailableException())");
        } else {
            // Drops the pool's idle connections before every call, so pooled connections are not
            // reused between requests made here.
            okHttpClient.connectionPool().evictAll();
            Call call = okHttpClient.newCall(newRequest);
            try {
                Response response = call.execute();
                // A missing response and an IOException are both thrown as unchecked
                // FetchException. Inside the map in NetworkStreamFetcher, RxJava turns the throw
                // into onError.
                if (response == null) {
                    throw Exceptions.propagate(new FetchException("Response was null for: " + newRequest.url()));
                }
                observable = Observable.just(response);
                Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(response)");
            } catch (IOException e) {
                // The FetchException keeps the IOException as its cause and names the request URL.
                throw Exceptions.propagate(new FetchException("Exception thrown during call: " + newRequest.url(), e));
            }
        }
        return observable;
    }
}
