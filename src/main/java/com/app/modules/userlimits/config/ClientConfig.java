package com.app.modules.userlimits.config;

/**
 * Who calls the user-limits API and where: the base URL format takes the path separator for its
 * single %s.
 */
public class ClientConfig {
    private final String apiKey;
    private final String clientName;
    private final String clientVersion;
    private final String baseUrlFormat;

    public ClientConfig(String apiKey, String clientName, String clientVersion, String baseUrlFormat) {
        this.apiKey = apiKey;
        this.clientName = clientName;
        this.clientVersion = clientVersion;
        this.baseUrlFormat = baseUrlFormat;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getClientName() {
        return clientName;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getBaseUrlFormat() {
        return baseUrlFormat;
    }
}
