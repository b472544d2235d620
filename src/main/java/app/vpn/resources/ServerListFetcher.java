/*
 * Downloads the server list from the API and emits it as individual Server objects. buildRequest
 * maps each ApiConfiguration from the configuration holder into a request. fetchServers passes
 * that request stream and the server error function to the authenticated fetcher, parses each
 * result as a JsonServerList and flattens it into single servers.
 */
package app.vpn.resources;

import com.gentlebreeze.vpn.http.api.model.auth.ResponseError;
import com.gentlebreeze.vpn.http.api.model.json.JsonServerList;

import app.network.JsonParser;
import app.network.ResultHolder;
import app.network.TransformingStreamFetcher;
import app.vpn.ApiConfiguration;
import app.vpn.errors.ServerErrorFunction;
import app.vpn.model.Server;

import rx.Observable;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

public final class ServerListFetcher {

    /**
     * Source of the API configuration whose URL format and servers argument form the request URL.
     */
    @NotNull
    private final ResultHolder<ApiConfiguration> getConfiguration;

    @NotNull
    private final TransformingStreamFetcher<ResponseError> authRequest;

    @NotNull
    private final ServerErrorFunction serverErrorFunction;

    @Inject
    public ServerListFetcher(@NotNull ResultHolder<ApiConfiguration> getConfiguration, @NotNull TransformingStreamFetcher<ResponseError> authRequest, @NotNull ServerErrorFunction serverErrorFunction) {
        Intrinsics.checkNotNullParameter(getConfiguration, "getConfiguration");
        Intrinsics.checkNotNullParameter(authRequest, "authRequest");
        Intrinsics.checkNotNullParameter(serverErrorFunction, "serverErrorFunction");
        this.getConfiguration = getConfiguration;
        this.authRequest = authRequest;
        this.serverErrorFunction = serverErrorFunction;
    }

    @NotNull
    public final Observable<Request> buildRequest() {
        // The builder runs for each configuration the holder's Observable emits, yielding one
        // request per emission.
        return this.getConfiguration.getResult().map(ServerRequestBuilder.INSTANCE);
    }

    @NotNull
    public final Observable<Server> fetchServers() {
        return this.authRequest.fetch(buildRequest(), this.serverErrorFunction).flatMap(new JsonParser<>(JsonServerList.class)).flatMap(ServerItemFlattener.INSTANCE);
    }
}
