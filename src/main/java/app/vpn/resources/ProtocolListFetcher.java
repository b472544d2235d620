/*
 * Downloads the protocol list from the API and emits it as individual Protocol objects.
 * buildRequest maps each ApiConfiguration from the configuration holder into a request.
 * fetchProtocols hands that request stream and the protocol error function to the authenticated
 * fetcher, parses each result as a JsonProtocolList and flattens it into single protocols.
 */
package app.vpn.resources;

import com.gentlebreeze.vpn.http.api.model.auth.ResponseError;
import com.gentlebreeze.vpn.http.api.model.json.JsonProtocolList;

import app.network.JsonParser;
import app.network.ResultHolder;
import app.network.TransformingStreamFetcher;
import app.vpn.ApiConfiguration;
import app.vpn.errors.ProtocolErrorFunction;
import app.vpn.model.Protocol;

import rx.Observable;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

public final class ProtocolListFetcher {

    /**
     * Source of the API configuration whose URL format and protocols argument form the request
     * URL.
     */
    @NotNull
    private final ResultHolder<ApiConfiguration> getConfiguration;

    @NotNull
    private final TransformingStreamFetcher<ResponseError> authRequest;

    @NotNull
    private final ProtocolErrorFunction protocolErrorFunction;

    @Inject
    public ProtocolListFetcher(@NotNull ResultHolder<ApiConfiguration> getConfiguration, @NotNull TransformingStreamFetcher<ResponseError> authRequest, @NotNull ProtocolErrorFunction protocolErrorFunction) {
        Intrinsics.checkNotNullParameter(getConfiguration, "getConfiguration");
        Intrinsics.checkNotNullParameter(authRequest, "authRequest");
        Intrinsics.checkNotNullParameter(protocolErrorFunction, "protocolErrorFunction");
        this.getConfiguration = getConfiguration;
        this.authRequest = authRequest;
        this.protocolErrorFunction = protocolErrorFunction;
    }

    @NotNull
    public final Observable<Request> buildRequest() {
        // The builder runs once for every configuration the holder's Observable emits, so each
        // emission yields one request.
        return this.getConfiguration.getResult().map(ProtocolRequestBuilder.INSTANCE);
    }

    @NotNull
    public final Observable<Protocol> fetchProtocols() {
        return this.authRequest.fetch(buildRequest(), this.protocolErrorFunction).flatMap(new JsonParser<>(JsonProtocolList.class)).flatMap(ProtocolItemFlattener.INSTANCE);
    }
}
