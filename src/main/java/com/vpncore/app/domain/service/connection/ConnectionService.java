package com.vpncore.app.domain.service.connection;

/**
 * Connects and disconnects the VPN.
 */
public interface ConnectionService {
}
