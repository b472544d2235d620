package app.network;

import z.c0_2;
import z.e0_2;

public abstract class RequestTransformer implements d0.o.e<c0_2, d0.e<e0_2>> {
    private final OkHttpFetcher fetcher;

    public RequestTransformer(OkHttpFetcher fetcher) {
        this.fetcher = fetcher;
    }

    /**
     * Whatever transformRequest returns is the request the fetcher sends.
     */
    @Override
    public d0.e<e0_2> d(c0_2 request) {
        c0_2 newRequest = transformRequest(request);
        return fetcher.d(newRequest);
    }

    public abstract c0_2 transformRequest(c0_2 request);
}
