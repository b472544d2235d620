package app.vpn.resources;

import android.content.Context;

import app.network.JsonParser;

import com.gentlebreeze.vpn.http.api.model.json.JsonProtocol;
import com.gentlebreeze.vpn.http.api.model.json.JsonProtocolList;
import com.gentlebreeze.vpn.http.api.model.json.JsonServer;
import com.gentlebreeze.vpn.http.api.model.json.JsonServerList;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

/**
 * This simple class holds the logic for loading servers or protocols from
 * local resources.
 */
public final class ResourceServerLoader {
    /**
     * Retrieves the servers from the bundled raw servers resource
     * @param context the Context whose resources are read
     * @return an Observable emitting each server of the resource
     */
    @NotNull
    public Observable<JsonServer> getServers(@NotNull Context context) {
        // Resources are captured now, but the raw resource is opened and parsed only on
        // subscription, so each subscriber reads a fresh stream and gets every server as its own
        // item.
        return Observable.just(context.getResources())
                .map(new ServerResourceOpener())
                .flatMap(new JsonParser<>(JsonServerList.class))
                .flatMap(new ServerListExtractor());
    }

    /**
     * Retrieves the protocols from the bundled raw protocols resource
     * @param context the Context whose resources are read
     * @return an Observable emitting each protocol of the resource
     */
    @NotNull
    public Observable<JsonProtocol> getProtocols(@NotNull Context context) {
        // Same pipeline as getServers, reading the protocols resource and emitting each protocol
        // separately.
        return Observable.just(context.getResources())
                .map(new ProtocolResourceOpener())
                .flatMap(new JsonParser<>(JsonProtocolList.class))
                .flatMap(new ProtocolListExtractor());
    }
}
