/*
 * Executes a built login or refresh request and parses the reply into a LoginResponse.
 * LoginManager applies it through flatMap, so each emitted Request becomes its own network call.
 */
package app.auth.login;

import com.gentlebreeze.vpn.http.api.model.auth.LoginResponse;
import com.gentlebreeze.vpn.http.api.model.auth.ResponseError;

import javax.inject.Inject;

import app.network.JsonParser;
import app.network.NetworkStreamFetcher;
import app.core.data.remote.auth.error.LoginErrorFunction;
import rx.Observable;
import rx.functions.Func1;

import okhttp3.Request;

public class LoginResponseFunction implements Func1<Request, Observable<LoginResponse>> {

    private final NetworkStreamFetcher<ResponseError> apiRequest;
    private final LoginErrorFunction loginErrorFunction;

    @Inject
    public LoginResponseFunction(NetworkStreamFetcher<ResponseError> apiRequest,
                                 LoginErrorFunction loginErrorFunction) {
        this.apiRequest = apiRequest;
        this.loginErrorFunction = loginErrorFunction;
    }

    @Override
    public Observable<LoginResponse> call(Request request) {
        // The request is wrapped in a one-item Observable for the fetcher, with LoginErrorFunction
        // passed alongside, and whatever the fetcher emits is parsed by a JsonParser bound to
        // LoginResponse.
        return apiRequest.performRequest(Observable.just(request), loginErrorFunction)
                .flatMap(new JsonParser<>(LoginResponse.class));
    }
}
