package app.network.mirror;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import okhttp3.HttpUrl;
import okhttp3.Request;

final class MirrorRequestBuilder extends Lambda<Request> implements Function1<HttpUrl, Request> {

    final Request request;
    final String path;

    MirrorRequestBuilder(final Request request, final String path) {
        super(1);
        this.request = request;
        this.path = path;
    }

    @Override
    public final Request invoke(final HttpUrl it) {
        Intrinsics.checkNotNullParameter(it, "it");
        final Request.Builder builder = request.newBuilder();
        // Plain concatenation with no separator added, so either toString() or path must supply the slash
        // between them.
        builder.url(it.toString() + path);
        return builder.build();
    }
}
