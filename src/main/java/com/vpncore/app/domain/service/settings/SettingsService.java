package com.vpncore.app.domain.service.settings;

/**
 * Reads and writes the VPN settings.
 */
public interface SettingsService {
}
