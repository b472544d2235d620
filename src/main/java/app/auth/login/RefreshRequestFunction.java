/*
 * Maps an API configuration to an OkHttp POST request aimed at the configured refresh path.
 * LoginRequestManager maps each emitted configuration through one instance, which holds the two
 * tokens captured when refresh was requested; the reply is later parsed as a LoginResponse.
 */
package app.auth.login;

import android.os.Build;

import com.bluelinelabs.logansquare.LoganSquare;
import com.gentlebreeze.vpn.http.api.model.auth.RefreshRequest;

import java.io.IOException;

import app.network.JsonMediaType;
import app.vpn.ApiConfiguration;
import rx.functions.Func1;

import okhttp3.Request;
import okhttp3.RequestBody;

final class RefreshRequestFunction implements Func1<ApiConfiguration, Request> {

    final String refreshToken;
    final String accessToken;

    RefreshRequestFunction(String refreshToken, String accessToken) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
    }

    @Override
    public final Request call(ApiConfiguration configuration) {
        try {
            String url = String.format(configuration.getUrlFormat(), configuration.getRefreshPath());

            // Argument order must match the RefreshRequest constructor: client name, SDK level as
            // text, refresh token, API key, access token.
            RefreshRequest request = new RefreshRequest(
                    configuration.getClientName(),
                    String.valueOf(Build.VERSION.SDK_INT),
                    refreshToken,
                    configuration.getApiKey(),
                    accessToken);

            String stringRequest = LoganSquare.serialize(request);

            RequestBody requestBody = RequestBody.create(JsonMediaType.JSON_MEDIA_TYPE, stringRequest);

            Request.Builder builder = new Request.Builder();
            builder.url(url);
            // The access token is sent twice, in the JSON body and as a Bearer Authorization
            // header; a token abc gives the header value "Bearer abc".
            builder.addHeader("Authorization", "Bearer " + accessToken);
            builder.post(requestBody);

            return builder.build();
        } catch (IOException exception) {
            // The serialization IOException leaves call unchanged even though Func1 declares no
            // checked exceptions, and surfaces as the Observable's error.
            throw rethrowUnchecked(exception);
        }
    }

    // Propagates the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
