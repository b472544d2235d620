package com.app.modules.userlimits.limits.domain.repository;

import com.google.gson.JsonObject;

import rx.Observable;

/**
 * The user's limits, as the host app reads them.
 */
public interface UserLimitsRepository {
    Observable<JsonObject> getUserLimits();
}
