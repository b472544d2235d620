/*
 * Stand-in for the VPN API library's model, which no registry serves: a LoganSquare JSON object in
 * the stand-in API's field names, with the member names its callers use.
 */
package com.gentlebreeze.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class RefreshRequest {
    @JsonField(name = "client") String clientName;
    @JsonField(name = "os_version") String osVersion;
    @JsonField(name = "refresh_token") String refreshToken;
    @JsonField(name = "api_key") String apiKey;
    @JsonField(name = "access_token") String accessToken;

    RefreshRequest() {
    }

    public RefreshRequest(String clientName, String osVersion, String refreshToken, String apiKey,
                          String accessToken) {
        this.clientName = clientName;
        this.osVersion = osVersion;
        this.refreshToken = refreshToken;
        this.apiKey = apiKey;
        this.accessToken = accessToken;
    }
}
