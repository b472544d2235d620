/*
 * Stores a username and password in the given SharedPreferences under keys built from the package
 * name. For example, with package name "com.vpncore.app" the keys are "com.vpncore.app.username"
 * and "com.vpncore.app.password". The getters read those same keys back and return null until
 * something has been stored.
 */
package com.vpncore.app.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.vpncore.app.domain.repository.CredentialsRepository;

import java.lang.ref.WeakReference;

/**
 * The user's login in its own SharedPreferences file, under keys prefixed with the package name.
 */
public class SharedPreferencesCredentialsRepository implements CredentialsRepository {
    private final String packageName;
    private final SharedPreferences preferences;
    private final Gson gson;
    private final WeakReference application;

    public SharedPreferencesCredentialsRepository(String packageName, SharedPreferences preferences, Gson gson,
                                                  WeakReference application) {
        this.packageName = packageName;
        this.preferences = preferences;
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void storeCredentials(String username, String password) {
        // Both keys go into one editor, so they are applied together. apply updates the in-memory
        // values at once and writes to disk in the background, so a getter called right afterwards
        // already sees the new pair.
        preferences.edit()
                .putString(packageName + ".username", username)
                .putString(packageName + ".password", password)
                .apply();
    }

    @Override
    public String getUsername() {
        // The null default means a caller must handle the case where no login has been stored yet.
        return preferences.getString(packageName + ".username", null);
    }

    @Override
    public String getPassword() {
        return preferences.getString(packageName + ".password", null);
    }
}
