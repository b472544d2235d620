/*
 * Stand-in for the VPN API library's model, which no registry serves: a LoganSquare JSON object in
 * the stand-in API's field names, with the member names its callers use.
 */
package com.gentlebreeze.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class LoginRequestAuth {
    @JsonField(name = "vpn_username") String vpnUsername;
    @JsonField(name = "vpn_password") String vpnPassword;

    public String getVpnUsername() {
        return vpnUsername;
    }

    public String getVpnPassword() {
        return vpnPassword;
    }
}
