/*
 * Pairs the Application with a SharedPreferences instance. Both are passed in rather than looked
 * up, so callers and tests decide which preferences file backs it.
 */
package com.velvivia.consumervpn.presentation.util;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * The app's own preferences, over the application's SharedPreferences.
 */
public class AppPreferences {
    private final Application application;
    private final SharedPreferences preferences;

    public AppPreferences(Application application, SharedPreferences preferences) {
        this.application = application;
        this.preferences = preferences;
    }
}
