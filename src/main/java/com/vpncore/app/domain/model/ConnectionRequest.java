package com.vpncore.app.domain.model;

/**
 * A request to connect to a VPN server over a protocol.
 */
public class ConnectionRequest {
    private final String serverName;
    private final String protocol;

    public ConnectionRequest(String serverName, String protocol) {
        this.serverName = serverName;
        this.protocol = protocol;
    }

    public String getServerName() {
        return serverName;
    }

    public String getProtocol() {
        return protocol;
    }
}
