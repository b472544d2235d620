package com.vpncore.app.domain.model;

/**
 * The VPN core's configuration, as the app graph provides it.
 */
public class VpnConfiguration {
}
