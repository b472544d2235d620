package com.vpncore.app.domain.repository;

/**
 * The app's stored settings.
 */
public interface SettingsRepository {
}
