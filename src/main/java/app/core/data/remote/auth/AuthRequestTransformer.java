package app.core.data.remote.auth;

import app.network.OkHttpFetcher;
import app.network.RequestTransformer;
import okhttp3.Request;

/**
 * Sends each request with the shared session's access token as its bearer authorization.
 */
public class AuthRequestTransformer extends RequestTransformer {
    private final AuthInfo authInfo;

    public AuthRequestTransformer(OkHttpFetcher fetcher, AuthInfo authInfo) {
        super(fetcher);
        this.authInfo = authInfo;
    }

    @Override
    public Request transformRequest(Request request) {
        return request.newBuilder().addHeader("Authorization", "Bearer " + authInfo.getAccessToken()).build();
    }
}
