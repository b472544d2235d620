package com.app.modules.userlimits.limits.data.remote;

import com.google.gson.JsonObject;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The user-limits API, relative to the ClientConfig's base URL.
 */
public interface UserLimitsDataSource {
    @GET("limits")
    Observable<JsonObject> getUserLimits(@Header("Authorization") String authorization,
                                         @Query("api_key") String apiKey);
}
