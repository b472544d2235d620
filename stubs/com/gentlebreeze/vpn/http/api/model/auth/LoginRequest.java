/*
 * Stand-in for the VPN API library's model, which no registry serves: a LoganSquare JSON object in
 * the stand-in API's field names, with the member names its callers use.
 */
package com.gentlebreeze.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class LoginRequest {
    @JsonField(name = "username") String username;
    @JsonField(name = "password") String password;
    @JsonField(name = "device_id") String deviceId;
    @JsonField(name = "api_key") String apiKey;
    @JsonField(name = "client") String clientName;
    @JsonField(name = "os_version") String osVersion;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
