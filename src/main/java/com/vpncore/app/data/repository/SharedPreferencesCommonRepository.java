/*
 * CommonRepository backed by SharedPreferences. It holds the package name, a SharedPreferences
 * instance and a Gson, all supplied through the constructor and fixed afterwards, the same three
 * values the settings repository takes.
 */
package com.vpncore.app.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.vpncore.app.domain.repository.CommonRepository;

/**
 * The common state in SharedPreferences.
 */
public class SharedPreferencesCommonRepository implements CommonRepository {
    private final String packageName;
    private final SharedPreferences preferences;
    private final Gson gson;

    public SharedPreferencesCommonRepository(String packageName, SharedPreferences preferences, Gson gson) {
        this.packageName = packageName;
        this.preferences = preferences;
        this.gson = gson;
    }
}
