/*
 * Opens the servers raw resource bundled with the app as an InputStream for parsing as a server
 * list; the opener does not close it.
 */
package app.vpn.resources;

import android.content.res.Resources;

import app.vpn.ResourceIds;

import java.io.InputStream;

import rx.functions.Func1;

final class ServerResourceOpener implements Func1<Resources, InputStream> {
    public static final ServerResourceOpener INSTANCE = new ServerResourceOpener();

    @Override
    public final InputStream call(Resources resources) {
        return resources.openRawResource(ResourceIds.servers);
    }
}
