package app.vpn.model;

/**
 * A VPN protocol as ProtocolListFetcher emits it.
 */
public interface Protocol {
}
