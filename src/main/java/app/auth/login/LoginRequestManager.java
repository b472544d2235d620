/*
 * Turns the current API configuration into ready-to-send OkHttp POST requests for login and token
 * refresh. Both methods map over the Observable from the configuration holder, so a request is
 * built only once a configuration is emitted, and one request per emitted configuration. Login
 * builds its JSON body inline; refresh delegates to RefreshRequestFunction.
 */
package app.auth.login;

import android.os.Build;

import com.bluelinelabs.logansquare.LoganSquare;
import com.gentlebreeze.vpn.http.api.model.auth.LoginRequest;

import java.io.IOException;

import javax.inject.Inject;

import app.network.JsonMediaType;
import app.network.ResultHolder;
import app.vpn.ApiConfiguration;
import app.core.data.remote.auth.DeviceInfo;
import rx.Observable;
import rx.functions.Func1;

import okhttp3.Request;
import okhttp3.RequestBody;

public class LoginRequestManager {

    /**
     * Source of ApiConfiguration; its URL format, paths, API key and client name feed every
     * request.
     */
    private final ResultHolder<ApiConfiguration> getConfiguration;
    private final DeviceInfo deviceInfo;

    @Inject
    public LoginRequestManager(ResultHolder<ApiConfiguration> getConfiguration,
                               DeviceInfo deviceInfo) {
        this.getConfiguration = getConfiguration;
        this.deviceInfo = deviceInfo;
    }

    public Observable<Request> requestLogin(String username, String password) {
        return getConfiguration.getResult()
                .map(new Func1<ApiConfiguration, Request>() {
                    @Override
                    public Request call(ApiConfiguration configuration) {
                        try {
                            // The URL format takes the path as its single argument; for example a
                            // format of "base/%s" with path "login" gives "base/login".
                            String url = String.format(configuration.getUrlFormat(), configuration.getLoginPath());

                            LoginRequest request = new LoginRequest();
                            request.setUsername(username);
                            request.setPassword(password);
                            // The device id is read when the request is built, not at
                            // construction, so each login sends the current value.
                            request.setDeviceId(deviceInfo.getDeviceId());
                            request.setApiKey(configuration.getApiKey());
                            request.setClientName(configuration.getClientName());
                            // The OS version is the Android SDK level as text, so level 30 is sent
                            // as "30".
                            request.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));

                            String stringRequest = LoganSquare.serialize(request);

                            RequestBody requestBody = RequestBody.create(JsonMediaType.JSON_MEDIA_TYPE, stringRequest);

                            Request.Builder builder = new Request.Builder();
                            builder.url(url);
                            builder.post(requestBody);

                            return builder.build();
                        } catch (IOException exception) {
                            // The serialization IOException is thrown as-is out of a Func1 that
                            // cannot declare it, so the Observable ends with that IOException as
                            // its error.
                            throw rethrowUnchecked(exception);
                        }
                    }
                });
    }

    public Observable<Request> requestRefresh(String refreshToken, String accessToken) {
        return getConfiguration.getResult()
                .map(new RefreshRequestFunction(refreshToken, accessToken));
    }

    // Propagates the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
