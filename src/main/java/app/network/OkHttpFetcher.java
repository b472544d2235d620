package app.network;

import java.io.IOException;

import javax.inject.Inject;

import app.logging.Logger;
import app.network.state.NetworkStateProvider;

import z.a0_2;
import z.c0_2;
import z.d0_2;
import z.e0_2;

/**
 * Adds a JSON Content-Type and logs each request before passing it to the shared client.
 */
public final class OkHttpFetcher implements d0.o.e<c0_2, d0.e<e0_2>> {
    private final a0_2 okHttpClient;

    private final NetworkStateProvider networkStateProvider;

    @Inject
    public OkHttpFetcher(a0_2 okHttpClient, NetworkStateProvider networkStateProvider) {
        y.y.d.k.e(okHttpClient, "okHttpClient");
        y.y.d.k.e(networkStateProvider, "networkStateProvider");
        this.okHttpClient = okHttpClient;
        this.networkStateProvider = networkStateProvider;
    }

    /**
     * Logs the request line, then the body's toString, or "Empty request body" when there is no
     * body.
     */
    private void logRequest(c0_2 request) {
        String body = null;
        d0_2 responseBody = request.a();
        if (responseBody != null) {
            body = responseBody.toString();
        }
        if (body == null) {
            body = "Empty request body";
        }
        String requestText = request.toString();
        y.y.d.k.d(requestText, "request.toString()");
        Logger.instance.debug(requestText);
        Logger.instance.debug(body);
    }

    /**
     * Every outgoing request gets JsonMediaType's value as its Content-Type, including requests
     * without a body.
     */
    private c0_2 addContentType(c0_2 request) {
        c0_2.a_2 builder = request.h();
        builder.a("Content-Type", JsonMediaType.JSON_MEDIA_TYPE.toString());
        c0_2 newRequest = builder.b();
        y.y.d.k.d(newRequest, "request.newBuilder()\n   \u2026\n                .build()");
        return newRequest;
    }

    @Override
    public d0.e<e0_2> d(c0_2 request) {
        d0.e<e0_2> observable;
        y.y.d.k.e(request, "request");
        c0_2 newRequest = addContentType(request);
        logRequest(newRequest);
        if (networkStateProvider.getState() == 2) {
            observable = d0.e.o(new NetworkUnavailableException());
            y.y.d.k.d(observable, "Observable.error(NetworkUnavailableException())");
        } else {
            okHttpClient.n().a();
            z.f call = okHttpClient.b(newRequest);
            try {
                e0_2 response = call.a();
                if (response == null) {
                    d0.n.b.c(new FetchException("Response was null for: " + newRequest.i()));
                    throw null;
                }
                observable = d0.e.x(response);
                y.y.d.k.d(observable, "Observable.just(response)");
            } catch (IOException e) {
                d0.n.b.c(new FetchException("Exception thrown during call: " + newRequest.i(), e));
                throw null;
            }
        }
        return observable;
    }
}
