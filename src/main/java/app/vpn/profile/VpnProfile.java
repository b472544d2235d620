package app.vpn.profile;

import java.util.List;

import v.g.b.n;
import v.g.b.p;

import y.y.d.k;

/**
 * Value type: equality and hash cover peers, clientInterface and domains. The lists are stored as
 * passed in, so later changes by the caller alter both.
 */
public final class VpnProfile {
    private final List<p> peers;
    private final n clientInterface;
    private final List<String> domains;

    public VpnProfile(
            final List<p> peers,
            final n clientInterface,
            final List<String> domains) {
        super();
        k.e(peers, "peers");
        k.e(clientInterface, "clientInterface");
        k.e(domains, "domains");
        this.peers = peers;
        this.clientInterface = clientInterface;
        this.domains = domains;
    }

    public final n getClientInterface() {
        return clientInterface;
    }

    public final List<String> getDomains() {
        return domains;
    }

    public final List<p> getPeers() {
        return peers;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VpnProfile)) {
            return false;
        }
        final VpnProfile other_profile = (VpnProfile) other;
        if (!k.a(peers, other_profile.peers)) {
            return false;
        }
        if (!k.a(clientInterface, other_profile.clientInterface)) {
            return false;
        }
        if (!k.a(domains, other_profile.domains)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every field is dereferenced here, so none may be null. Example: field hashes 1, 2 and 3
        // give (1*31+2)*31+3 = 1026.
        return (peers.hashCode() * 31 + clientInterface.hashCode()) * 31 + domains.hashCode();
    }

    @Override
    public String toString() {
        return "VpnProfile(peers="
                + peers
                + ", clientInterface="
                + clientInterface
                + ", domains="
                + domains
                + ")";
    }
}
