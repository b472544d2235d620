/*
 * A plain mutable holder with no validation: getters return whatever the last setter stored, and
 * unset fields stay null or 0. ConsumerVpnApplication creates one as a final field and hands it to
 * the login chain's account update action through a supplier. Other code reaches that same object
 * through getAccountInfo.
 */
package app.core.data.remote.auth;

/**
 * The account behind the session, one shared instance, rewritten by every login and refresh.
 */
public class AccountInfo {
    private String email;
    /**
     * Kept as the raw string; nothing here checks it or maps it to fixed values.
     */
    private String accountStatus;
    /** Seconds since the epoch. */
    private long subscriptionExpiration;
    /**
     * A separate field from AuthInfo's username, so each holder must be set on its own.
     */
    private String username;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public long getSubscriptionExpiration() {
        return subscriptionExpiration;
    }

    public void setSubscriptionExpiration(long subscriptionExpiration) {
        this.subscriptionExpiration = subscriptionExpiration;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
