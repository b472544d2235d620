package app.network;

import java.io.InputStream;

import javax.inject.Inject;

import z.c0_2;

public class NetworkStreamFetcher<T> {
    private final OkHttpFetcher fetcher;
    private final ResponseBodyExtractor bodyExtractor;

    @Inject
    public NetworkStreamFetcher(OkHttpFetcher fetcher, ResponseBodyExtractor bodyExtractor) {
        this.fetcher = fetcher;
        this.bodyExtractor = bodyExtractor;
    }


    /**
     * Same pipeline as TransformingStreamFetcher, except that requests reach the fetcher
     * unchanged.
     */
    public d0.e<InputStream> fetch(d0.e<c0_2> requests, ResponseFilter<T> responseFilter) {
        return requests
                .A(fetcher)
                .A(responseFilter)
                .r(bodyExtractor);
    }

}
