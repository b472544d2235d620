/*
 * Exposes login and token refresh as Observables that share one pipeline: build an HTTP request
 * from the API configuration, execute it and parse the reply into a LoginResponse, then write the
 * result into the auth and account stores before emitting it.
 */
package app.auth.login;

import com.gentlebreeze.vpn.http.api.model.auth.LoginResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class LoginManager {

    private final LoginRequestManager loginRequestManager;
    private final LoginResponseFunction loginUpdateFunction;
    private final AccountUpdateAction accountUpdateFunction;

    @Inject
    public LoginManager(LoginRequestManager loginRequestManager,
                        LoginResponseFunction loginUpdateFunction,
                        AccountUpdateAction accountUpdateFunction,
                        LogoutResponseFunction logoutUpdateFunction) {
        this.loginRequestManager = loginRequestManager;
        this.loginUpdateFunction = loginUpdateFunction;
        this.accountUpdateFunction = accountUpdateFunction;

    }

    /**
     * An error from any stage skips the store update and goes straight to the subscriber, so the
     * stores only change on a parsed response.
     */
    public Observable<LoginResponse> login(String username, String password) {
        return loginRequestManager.requestLogin(username, password)
                .flatMap(loginUpdateFunction)
                .doOnNext(accountUpdateFunction);
    }

    public Observable<LoginResponse> refresh(String refreshToken, String accessToken) {
        return loginRequestManager.requestRefresh(refreshToken, accessToken)
                .flatMap(loginUpdateFunction)
                .doOnNext(accountUpdateFunction);
    }
}
