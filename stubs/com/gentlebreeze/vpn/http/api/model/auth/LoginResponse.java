/*
 * Stand-in for the VPN API library's model, which no registry serves: a LoganSquare JSON object in
 * the stand-in API's field names, with the member names its callers use.
 */
package com.gentlebreeze.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class LoginResponse {
    @JsonField(name = "access_token") String accessToken;
    @JsonField(name = "refresh_token") String refreshToken;
    /** Seconds since the epoch. */
    @JsonField(name = "access_token_expiration") long accessTokenExpiration;
    @JsonField(name = "username") String username;
    @JsonField(name = "auth") LoginRequestAuth auth;
    @JsonField(name = "email") String email;
    @JsonField(name = "account_status") String accountStatus;
    @JsonField(name = "subscription_expiration") long subscriptionExpiration;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getAccessTokenExpiration() {
        return accessTokenExpiration;
    }

    public String getUsername() {
        return username;
    }

    public LoginRequestAuth getAuth() {
        return auth;
    }

    public String getEmail() {
        return email;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public long getSubscriptionExpiration() {
        return subscriptionExpiration;
    }
}
