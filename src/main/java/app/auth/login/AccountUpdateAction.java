/*
 * Copies a successful login or refresh response into the shared auth and account stores, then
 * stamps the update time and logs the username. LoginManager runs it as a doOnNext side effect, so
 * both stores are written before any subscriber of login or refresh sees the response.
 */
package app.auth.login;

import com.gentlebreeze.vpn.http.api.model.auth.LoginRequestAuth;
import com.gentlebreeze.vpn.http.api.model.auth.LoginResponse;

import java.util.Calendar;

import javax.inject.Inject;

import app.core.data.remote.auth.AccountInfo;
import app.core.data.remote.auth.AuthInfo;
import app.logging.Logger;
import rx.functions.Action1;

public class AccountUpdateAction implements Action1<LoginResponse> {

    private final AuthInfo authInfo;
    private final AccountInfo accountInfo;

    @Inject
    public AccountUpdateAction(AuthInfo authInfo, AccountInfo accountInfo) {
        this.authInfo = authInfo;
        this.accountInfo = accountInfo;
    }

    @Override
    public void call(LoginResponse loginResponse) {
        authInfo.setAccessToken(loginResponse.getAccessToken());
        authInfo.setRefreshToken(loginResponse.getRefreshToken());

        authInfo.setAccessTokenExpiration(loginResponse.getAccessTokenExpiration());
        authInfo.setUsername(loginResponse.getUsername());

        LoginRequestAuth auth = loginResponse.getAuth();
        // When the response carries no auth block, both VPN credentials are set to null rather
        // than left at their previous values.
        authInfo.setVpnUsername(auth != null ? auth.getVpnUsername() : null);
        authInfo.setVpnPassword(auth != null ? auth.getVpnPassword() : null);

        accountInfo.setEmail(loginResponse.getEmail());
        accountInfo.setAccountStatus(loginResponse.getAccountStatus());
        accountInfo.setSubscriptionExpiration(loginResponse.getSubscriptionExpiration());
        accountInfo.setUsername(loginResponse.getUsername());

        // The update time is wall-clock milliseconds since the epoch, taken after every other
        // field has been written.
        authInfo.setLastUpdateTime(Calendar.getInstance().getTimeInMillis());

        Logger.instance.log("Account Info Updated: %s", loginResponse.getUsername());
    }
}
