package app.vpn;

import app.network.Loadable;

/**
 * Where and as whom the VPN API is called: the URL format takes one endpoint (a path or an
 * argument such as the servers list) for its single %s.
 */
public class ApiConfiguration implements Loadable {
    private final String urlFormat;
    private final String loginPath;
    private final String refreshPath;
    private final String serversArg;
    private final String protocolsArg;
    private final String apiKey;
    private final String clientName;

    public ApiConfiguration(String urlFormat, String loginPath, String refreshPath, String serversArg,
                            String protocolsArg, String apiKey, String clientName) {
        this.urlFormat = urlFormat;
        this.loginPath = loginPath;
        this.refreshPath = refreshPath;
        this.serversArg = serversArg;
        this.protocolsArg = protocolsArg;
        this.apiKey = apiKey;
        this.clientName = clientName;
    }

    public String getUrlFormat() {
        return urlFormat;
    }

    public String getLoginPath() {
        return loginPath;
    }

    public String getRefreshPath() {
        return refreshPath;
    }

    public String getServersArg() {
        return serversArg;
    }

    public String getProtocolsArg() {
        return protocolsArg;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getClientName() {
        return clientName;
    }
}
