/*
 * A Robolectric test of VpnProfile equality built from WireGuard config objects. The two peer
 * lists are built separately from the same public key and allowed IPs, so the profiles compare
 * equal only through element equality, not shared instances. Equal profiles must also share a hash
 * code, and a profile that differs only in its domain list must not be equal.
 */
package app.vpn.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.wireguard.config.Interface;
import com.wireguard.config.Peer;
import com.wireguard.crypto.KeyPair;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VpnProfileTest {
    @Test
    public void equalityCoversPeersInterfaceAndDomains() throws Exception {
        // The same Interface instance is used in all three profiles, so only the peers and domains
        // vary.
        Interface clientInterface = new Interface.Builder().setKeyPair(new KeyPair()).parseAddresses("10.0.0.2/32").build();
        String publicKey = new KeyPair().getPublicKey().toBase64();
        List<Peer> peers = List.of(new Peer.Builder().parsePublicKey(publicKey).parseAllowedIPs("0.0.0.0/0").build());
        List<Peer> samePeers = List.of(new Peer.Builder().parsePublicKey(publicKey).parseAllowedIPs("0.0.0.0/0").build());

        VpnProfile profile = new VpnProfile(peers, clientInterface, List.of("example.org"));
        VpnProfile same = new VpnProfile(samePeers, clientInterface, List.of("example.org"));
        assertEquals(profile, same);
        assertEquals(profile.hashCode(), same.hashCode());
        assertNotEquals(profile, new VpnProfile(peers, clientInterface, List.of("other.org")));
    }
}
