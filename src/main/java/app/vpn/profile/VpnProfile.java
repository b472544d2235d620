/*
 * Holds a list of Peer, one client Interface and a list of domain strings. The constructor rejects
 * null for each argument and stores the given references. equals, hashCode and toString all cover
 * the same three fields in the same order.
 */
package app.vpn.profile;

import java.util.List;

import com.wireguard.config.Interface;
import com.wireguard.config.Peer;

import kotlin.jvm.internal.Intrinsics;

public final class VpnProfile {
    private final List<Peer> peers;
    private final Interface clientInterface;
    private final List<String> domains;

    public VpnProfile(
            final List<Peer> peers,
            final Interface clientInterface,
            final List<String> domains) {
        Intrinsics.checkNotNullParameter(peers, "peers");
        Intrinsics.checkNotNullParameter(clientInterface, "clientInterface");
        Intrinsics.checkNotNullParameter(domains, "domains");
        this.peers = peers;
        this.clientInterface = clientInterface;
        this.domains = domains;
    }

    public final Interface getClientInterface() {
        return clientInterface;
    }

    public final List<String> getDomains() {
        return domains;
    }

    public final List<Peer> getPeers() {
        return peers;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for a null argument.
        if (!(other instanceof VpnProfile)) {
            return false;
        }
        final VpnProfile otherProfile = (VpnProfile) other;
        if (!Intrinsics.areEqual(peers, otherProfile.peers)) {
            return false;
        }
        if (!Intrinsics.areEqual(clientInterface, otherProfile.clientInterface)) {
            return false;
        }
        if (!Intrinsics.areEqual(domains, otherProfile.domains)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with the multiplier 31, field for field as equals compares
        // them, so equal profiles hash alike. For example, hashes 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026.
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
