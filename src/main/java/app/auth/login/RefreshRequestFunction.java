package app.auth.login;

import android.os.Build;

import com.bluelinelabs.logansquare.LoganSquare;
import com.gentlebreeze.vpn.http.api.model.auth.RefreshRequest;

import java.io.IOException;

import app.network.JsonMediaType;
import app.core.data.remote.auth.ApiConfiguration;
import rx.functions.Func1;

import z.c0_2;
import z.d0_2;

/**
 * Builds a token refresh request for each configuration it is given, using the tokens captured at
 * construction.
 */
final class RefreshRequestFunction<T, R> implements Func1<ApiConfiguration, c0_2> {

    final String refreshToken;
    final String accessToken;

    RefreshRequestFunction(String refreshToken, String accessToken) {
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
    }

    @Override
    public final c0_2 call(ApiConfiguration configuration) {
        try {
            // The URL format needs a placeholder for the refresh path; if it has more placeholders
            // than arguments, String.format throws.
            String url = String.format(configuration.getApiUrlFormat(), configuration.getRefreshPath());

            RefreshRequest request = new RefreshRequest(
                    configuration.getClientName(),
                    String.valueOf(Build.VERSION.SDK_INT),
                    refreshToken,
                    configuration.getApiKey(),
                    accessToken);

            String stringRequest = LoganSquare.serialize(request);

            d0_2 requestBody = d0_2.c(JsonMediaType.JSON_MEDIA_TYPE, stringRequest);

            c0_2.a_2 builder = new c0_2.a_2();
            builder.i(url);
            // The access token goes both in this header and in the JSON body.
            builder.a("Authorization", "Bearer " + accessToken);
            builder.f(requestBody);

            return builder.b();
        } catch (IOException exception) {
            // Func1.call cannot declare IOException, so it is thrown unchecked and RxJava turns it
            // into an error emission.
            throw rethrowUnchecked(exception);
        }
    }

    // Propagates the checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
