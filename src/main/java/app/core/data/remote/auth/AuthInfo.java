/*
 * A plain mutable holder with no checks: each getter returns what its setter last stored, and
 * unset fields stay null or 0. ConsumerVpnApplication keeps a single final instance and gives it
 * to several readers: the account update action through a supplier, AuthRequestTransformer
 * directly and the user-limits graph through an AuthSource lambda. A value written by one of them
 * is therefore what every later request reads.
 */
package app.core.data.remote.auth;

/**
 * The session's tokens and VPN credentials, one shared instance, rewritten by every login and
 * refresh.
 */
public class AuthInfo {
    /**
     * AuthRequestTransformer and UserLimitsGatewayImpl each read this once per request and prefix
     * it with "Bearer ". While it is null, the header text is "Bearer null", because Java's string
     * concatenation turns null into that word.
     */
    private String accessToken;
    private String refreshToken;
    /** Seconds since the epoch. */
    private long accessTokenExpiration;
    private String username;
    private String vpnUsername;
    private String vpnPassword;
    /** Epoch milliseconds. */
    private long lastUpdateTime;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getAccessTokenExpiration() {
        return accessTokenExpiration;
    }

    public void setAccessTokenExpiration(long accessTokenExpiration) {
        this.accessTokenExpiration = accessTokenExpiration;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVpnUsername() {
        return vpnUsername;
    }

    public void setVpnUsername(String vpnUsername) {
        this.vpnUsername = vpnUsername;
    }

    public String getVpnPassword() {
        return vpnPassword;
    }

    public void setVpnPassword(String vpnPassword) {
        this.vpnPassword = vpnPassword;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Takes milliseconds, while the access token expiration is in seconds. Before comparing the
     * two, divide this by 1000 or multiply the other by 1000; for example, 1700000000000 ms is
     * 1700000000 s.
     */
    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}
