package app.network;

import com.bluelinelabs.logansquare.LoganSquare;

import d0.n.b;

import java.io.IOException;
import java.io.InputStream;

import app.logging.Logger;

public final class JsonParser<T> implements d0.o.e<InputStream, d0.e<T>> {
    private final Class<T> targetClass;

    public JsonParser(Class<T> targetClass) {
        y.y.d.k.e(targetClass, "targetClass");
        this.targetClass = targetClass;
    }

    @Override
    public d0.e<T> d(InputStream inputStream) {
        y.y.d.k.e(inputStream, "inputStream");
        try {
            d0.e<T> observable = d0.e.x(
                    LoganSquare.parse(inputStream, targetClass)
            );
            y.y.d.k.d(observable, "Observable.just(t)");
            return observable;
        } catch (Exception x) {
            b.c(new ParseException("Error parsing " + targetClass.getSimpleName(), x));
            throw null;
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                Logger.instance.error(e, "Failed to close input stream");
            }
        }
    }

}
