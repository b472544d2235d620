/*
 * Base for fetch steps that rewrite a request before executing it. Subclasses supply
 * transformRequest, and the result goes through OkHttpFetcher unchanged.
 */
package app.network;

import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.functions.Func1;

public abstract class RequestTransformer implements Func1<Request, Observable<Response>> {
    private final OkHttpFetcher fetcher;

    public RequestTransformer(OkHttpFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public Observable<Response> call(Request request) {
        // The rewritten request still passes through OkHttpFetcher, so the Content-Type header,
        // logging and network-state check apply after the transform.
        Request newRequest = transformRequest(request);
        return fetcher.call(newRequest);
    }

    public abstract Request transformRequest(Request request);
}
