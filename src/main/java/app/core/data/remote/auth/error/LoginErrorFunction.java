package app.core.data.remote.auth.error;

import com.gentlebreeze.vpn.http.api.model.auth.ResponseError;

import java.io.InputStream;

import app.network.FetchException;
import app.network.JsonParser;
import app.network.ResponseFilter;
import rx.Observable;
import rx.functions.Func1;

/**
 * Fails a VPN API stream whose reply is not 200 with the message of the reply's error body.
 */
public class LoginErrorFunction extends ResponseFilter<ResponseError> {
    @Override
    public Func1<InputStream, Observable<ResponseError>> getBodyParser() {
        return new JsonParser<>(ResponseError.class);
    }

    @Override
    public Throwable toError(ResponseError errorItem) {
        return new FetchException(errorItem.getMessage());
    }
}
