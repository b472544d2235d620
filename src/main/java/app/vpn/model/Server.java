package app.vpn.model;

/**
 * A VPN server as ServerListFetcher emits it.
 */
public interface Server {
}
