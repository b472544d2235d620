/*
 * Stream-to-object step: parses a whole InputStream as JSON into the target class with LoganSquare
 * and emits the one result. It closes the stream in every case, and a parse failure surfaces as an
 * unchecked ParseException.
 */
package app.network;

import com.bluelinelabs.logansquare.LoganSquare;

import rx.exceptions.Exceptions;

import java.io.IOException;
import java.io.InputStream;

import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.functions.Func1;

public final class JsonParser<T> implements Func1<InputStream, Observable<T>> {
    private final Class<T> targetClass;

    public JsonParser(Class<T> targetClass) {
        Intrinsics.checkNotNullParameter(targetClass, "targetClass");
        this.targetClass = targetClass;
    }

    @Override
    public Observable<T> call(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        try {
            // Parsing happens here, inside call, before the Observable exists; the returned stream
            // only replays the already-built object.
            Observable<T> observable = Observable.just(
                    LoganSquare.parse(inputStream, targetClass)
            );
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.just(t)");
            return observable;
        } catch (Exception x) {
            // ParseException is checked, so Exceptions.propagate rethrows it unchecked; inside
            // flatMap RxJava turns the throw into an onError.
            throw Exceptions.propagate(new ParseException("Error parsing " + targetClass.getSimpleName(), x));
        } finally {
            // The stream is closed on both success and failure; a close failure is only logged, so
            // it never replaces the result or the parse error.
            try {
                inputStream.close();
            } catch (IOException e) {
                Logger.instance.error(e, "Failed to close input stream");
            }
        }
    }

}
