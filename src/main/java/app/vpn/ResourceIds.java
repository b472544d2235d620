package app.vpn;

import com.velvivia.consumervpn.R;

/**
 * The raw resources bundled with the app that ResourceServerLoader reads.
 */
public final class ResourceIds {
    public static final int servers = R.raw.servers;
    public static final int protocols = R.raw.protocols;
}
