package com.app.modules.common.network.api;

import com.app.modules.userlimits.config.ClientConfig;

import app.vpn.ApiConfiguration;

/**
 * The VPN API configuration bound to the user-limits client configuration.
 */
public class ConfigBoundApi {
    private final ApiConfiguration configuration;
    private final ClientConfig config;

    public ConfigBoundApi(ApiConfiguration configuration, ClientConfig config) {
        this.configuration = configuration;
        this.config = config;
    }
}
