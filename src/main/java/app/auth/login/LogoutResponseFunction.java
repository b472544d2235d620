/*
 * Executes a logout request and parses the reply into a LogoutResponse, following the same steps
 * as the login counterpart but passing LogoutErrorFunction to the fetcher. Because it maps a
 * Request to an Observable, it fits a flatMap stage.
 */
package app.auth.login;

import com.gentlebreeze.vpn.http.api.model.auth.LogoutResponse;
import com.gentlebreeze.vpn.http.api.model.auth.ResponseError;

import javax.inject.Inject;

import app.network.JsonParser;
import app.network.NetworkStreamFetcher;
import app.core.data.remote.auth.error.LogoutErrorFunction;
import rx.Observable;
import rx.functions.Func1;

import okhttp3.Request;

public class LogoutResponseFunction implements Func1<Request, Observable<LogoutResponse>> {

    private final NetworkStreamFetcher<ResponseError> apiRequest;
    private final LogoutErrorFunction logoutErrorFunction;

    @Inject
    public LogoutResponseFunction(NetworkStreamFetcher<ResponseError> apiRequest,
                                 LogoutErrorFunction logoutErrorFunction) {
        this.apiRequest = apiRequest;
        this.logoutErrorFunction = logoutErrorFunction;
    }

    @Override
    public Observable<LogoutResponse> call(Request request) {
        // The request goes in as a one-item Observable; the fetcher's output is then flatMapped
        // through a JsonParser bound to LogoutResponse.
        return apiRequest.performRequest(Observable.just(request), logoutErrorFunction)
                .flatMap(new JsonParser<LogoutResponse>(LogoutResponse.class));
    }
}
