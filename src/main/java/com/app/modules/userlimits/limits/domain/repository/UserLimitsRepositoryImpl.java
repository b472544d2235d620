/*
 * Hands each getUserLimits call straight to the gateway, with no caching, mapping or error
 * handling added.
 */
package com.app.modules.userlimits.limits.domain.repository;

import com.app.modules.userlimits.limits.domain.external.ExternalUserLimitsGateway;
import com.google.gson.JsonObject;

import rx.Observable;

public class UserLimitsRepositoryImpl implements UserLimitsRepository {
    private final ExternalUserLimitsGateway gateway;

    public UserLimitsRepositoryImpl(ExternalUserLimitsGateway gateway) {
        this.gateway = gateway;
    }

    @Override
    public Observable<JsonObject> getUserLimits() {
        // Returns the gateway's Observable unchanged, so its errors and its token come from the
        // gateway.
        return gateway.getUserLimits();
    }
}
