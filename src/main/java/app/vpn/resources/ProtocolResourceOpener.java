/*
 * Opens the protocols raw resource bundled with the app as an InputStream for parsing as a
 * protocol list; the opener does not close it.
 */
package app.vpn.resources;

import android.content.res.Resources;

import app.vpn.ResourceIds;

import java.io.InputStream;

import rx.functions.Func1;

final class ProtocolResourceOpener implements Func1<Resources, InputStream> {
    public static final ProtocolResourceOpener INSTANCE = new ProtocolResourceOpener();

    @Override
    public final InputStream call(Resources resources) {
        return resources.openRawResource(ResourceIds.protocols);
    }
}
