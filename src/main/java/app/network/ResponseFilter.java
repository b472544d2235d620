/*
 * Passes HTTP 200 responses through and turns any other response into an error built from its
 * parsed body. Subclasses provide the body parser and the mapping from parsed body to Throwable.
 */
package app.network;

import java.io.InputStream;

import okhttp3.Response;
import rx.Observable;
import rx.functions.Func1;

public abstract class ResponseFilter<T> implements Func1<Observable<Response>, Observable<Response>> {
    @Override
    public Observable<Response> call(Observable<Response> responseObservable) {
        // The filter empties the stream for any code but 200, including 201 or 204. switchIfEmpty
        // then resubscribes to responseObservable, extracts and parses the body, and emits the
        // error. A 404 with a JSON body thus ends as onError(toError(parsed)); if parsing fails,
        // the parser's ParseException arrives instead.
        return responseObservable
                .filter(new Func1<Response, Boolean>() {
                    @Override
                    public Boolean call(Response response) {
                        return response.code() == 200;
                    }
                })
                .switchIfEmpty(
                        Observable.just(responseObservable)
                                .flatMap(new ResponseBodyExtractor())
                                .flatMap(getBodyParser())
                                .flatMap(new Func1<T, Observable<Response>>() {
                                    @Override
                                    public Observable<Response> call(T object) {
                                        // Each parsed body becomes an error, so a non-200 response
                                        // never reaches the body extractor downstream.
                                        return Observable.error(toError(object));
                                    }
                                })
                );
    }

    /**
     * Must accept the raw body stream, for example a JsonParser, and emit the decoded error body;
     * if the body fails to parse, the resulting error is the parser's, not the one from toError.
     */
    public abstract Func1<InputStream, Observable<T>> getBodyParser();

    public abstract Throwable toError(T errorItem);

}
