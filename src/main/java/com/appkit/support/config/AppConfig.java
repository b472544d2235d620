package com.appkit.support.config;

/**
 * The app's configuration, as the app graph provides it.
 */
public class AppConfig {
}
