/*
 * Request pipeline: each request runs through OkHttpFetcher, the ResponseFilter then turns non-200
 * responses into errors, and ResponseBodyExtractor flattens what is left into body streams. T is
 * the error-body type the filter parses.
 */
package app.network;

import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.Request;
import rx.Observable;

public class NetworkStreamFetcher<T> {
    private final OkHttpFetcher fetcher;
    private final ResponseBodyExtractor bodyExtractor;

    @Inject
    public NetworkStreamFetcher(OkHttpFetcher fetcher, ResponseBodyExtractor bodyExtractor) {
        this.fetcher = fetcher;
        this.bodyExtractor = bodyExtractor;
    }


    public Observable<InputStream> performRequest(Observable<Request> requests, ResponseFilter<T> responseFilter) {
        // map(fetcher) runs the HTTP call right away on the thread emitting requests; the filter
        // then wraps each one-response Observable, and flatMap merges their body streams.
        return requests
                .map(fetcher)
                .map(responseFilter)
                .flatMap(bodyExtractor);
    }

}
