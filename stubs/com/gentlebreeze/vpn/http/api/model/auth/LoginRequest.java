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

    public void k(String username) {
        this.username = username;
    }

    public void j(String password) {
        this.password = password;
    }

    public void l(String deviceId) {
        this.deviceId = deviceId;
    }

    public void g(String apiKey) {
        this.apiKey = apiKey;
    }

    public void h(String clientName) {
        this.clientName = clientName;
    }

    public void i(String osVersion) {
        this.osVersion = osVersion;
    }
}
