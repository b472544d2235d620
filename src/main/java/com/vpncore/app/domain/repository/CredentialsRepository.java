/*
 * Contract for saving one username and password pair and reading each part back separately.
 */
package com.vpncore.app.domain.repository;

/**
 * The user's stored login.
 */
public interface CredentialsRepository {
    void storeCredentials(String username, String password);

    String getUsername();

    String getPassword();
}
