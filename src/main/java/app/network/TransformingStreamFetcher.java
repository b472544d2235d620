/*
 * Same pipeline as NetworkStreamFetcher, but each request first passes through a
 * RequestTransformer, which rewrites it and then executes it through OkHttpFetcher.
 */
package app.network;

import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.Request;
import rx.Observable;

public class TransformingStreamFetcher<T> {
    private final RequestTransformer transformer;
    private final ResponseBodyExtractor bodyExtractor;

    @Inject
    public TransformingStreamFetcher(RequestTransformer transformer, ResponseBodyExtractor bodyExtractor) {
        this.transformer = transformer;
        this.bodyExtractor = bodyExtractor;
    }


    public Observable<InputStream> fetch(Observable<Request> requests, ResponseFilter<T> responseFilter) {
        // map(transformer) rewrites and executes each request right away; the filter turns non-200
        // responses into errors, and flatMap merges the body streams.
        return requests
                .map(transformer)
                .map(responseFilter)
                .flatMap(bodyExtractor);
    }

}
