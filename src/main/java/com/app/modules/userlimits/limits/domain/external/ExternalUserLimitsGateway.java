package com.app.modules.userlimits.limits.domain.external;

import com.google.gson.JsonObject;

import rx.Observable;

/**
 * Where the user's limits come from.
 */
public interface ExternalUserLimitsGateway {
    Observable<JsonObject> getUserLimits();
}
