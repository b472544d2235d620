package app.network.mirror;

import y.y.d.k;
import y.y.d.l;

import z.c0_2;
import z.w_2;

final class MirrorRequestBuilder extends l<c0_2> implements y.y.c.l<w_2, c0_2> {

    final c0_2 request;
    final String path;

    MirrorRequestBuilder(final c0_2 request, final String path) {
        super(1);
        this.request = request;
        this.path = path;
    }

    @Override
    public final c0_2 j(final w_2 it) {
        k.f(it, "it");
        final c0_2.a_2 builder = request.h();
        // Plain concatenation with no separator added, so either t() or path must supply the slash
        // between them.
        builder.i(it.t() + path);
        return builder.b();
    }
}
