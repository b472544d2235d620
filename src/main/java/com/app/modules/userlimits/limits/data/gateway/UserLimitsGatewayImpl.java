/*
 * Fetches the user's limits by calling the Retrofit data source. The session's access token goes
 * in a bearer Authorization header and the configured API key goes in as a query parameter.
 */
package com.app.modules.userlimits.limits.data.gateway;

import com.app.modules.userlimits.limits.data.remote.UserLimitsDataSource;
import com.app.modules.userlimits.limits.domain.external.ExternalUserLimitsGateway;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.core.data.remote.auth.AuthInfo;
import rx.Observable;

/**
 * Asks the user-limits API for the limits of the session in the shared AuthInfo.
 */
public class UserLimitsGatewayImpl implements ExternalUserLimitsGateway {
    private final UserLimitsDataSource dataSource;
    private final String apiKey;
    private final AuthInfo authInfo;
    private final Gson gson;

    public UserLimitsGatewayImpl(UserLimitsDataSource dataSource, String apiKey, AuthInfo authInfo, Gson gson) {
        this.dataSource = dataSource;
        this.apiKey = apiKey;
        this.authInfo = authInfo;
        this.gson = gson;
    }

    @Override
    public Observable<JsonObject> getUserLimits() {
        // The token is read each time getUserLimits is called, so a new call picks up a refreshed
        // token. An Observable that was already returned keeps the header value it was built with.
        return dataSource.getUserLimits("Bearer " + authInfo.getAccessToken(), apiKey);
    }
}
