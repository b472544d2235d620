/*
 * SettingsRepository backed by SharedPreferences. It holds the package name, a SharedPreferences
 * instance and a Gson, all supplied through the constructor and fixed afterwards.
 */
package com.vpncore.app.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.vpncore.app.domain.repository.SettingsRepository;

/**
 * The settings in SharedPreferences.
 */
public class SharedPreferencesSettingsRepository implements SettingsRepository {
    private final String packageName;
    private final SharedPreferences preferences;
    private final Gson gson;

    public SharedPreferencesSettingsRepository(String packageName, SharedPreferences preferences, Gson gson) {
        this.packageName = packageName;
        this.preferences = preferences;
        this.gson = gson;
    }
}
