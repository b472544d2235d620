/*
 * Turns a stream of HTTP responses into a stream of their body byte streams.
 */
package app.network;

import java.io.InputStream;

import okhttp3.Response;
import rx.Observable;
import rx.functions.Func1;

public class ResponseBodyExtractor implements Func1<Observable<Response>, Observable<InputStream>> {
    @Override
    public Observable<InputStream> call(Observable<Response> responseObservable) {
        return responseObservable.map(new Func1<Response, InputStream>() {
            @Override
            public InputStream call(Response response) {
                // The body stream is read lazily from the connection; whoever consumes it must
                // close it, as JsonParser does.
                return response.body().byteStream();
            }
        });
    }
}
