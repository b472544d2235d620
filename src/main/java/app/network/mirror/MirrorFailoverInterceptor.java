package app.network.mirror;

import java.util.List;

import y.d0.i;
import y.m;
import y.t.j;
import y.y.d.k;
import y.y.d.l;

import z.c0_2;
import z.e0_2;
import z.w_2;
import z.x_2;

/**
 * Sends the request to the original host, then to each mirror in list order, and returns the first
 * accepted response.
 */
public final class MirrorFailoverInterceptor implements x_2 {
    private final List<w_2> mirrors;
    private final List<Integer> breakingHttpCodes;

    public MirrorFailoverInterceptor(
            final List<w_2> mirrors, final List<Integer> breakingHttpCodes) {
        k.f(mirrors, "mirrors");
        k.f(breakingHttpCodes, "breakingHttpCodes");
        this.mirrors = mirrors;
        this.breakingHttpCodes = breakingHttpCodes;
    }

    public static final List getBreakingHttpCodes(final MirrorFailoverInterceptor interceptor) {
        return interceptor.breakingHttpCodes;
    }

    public static final List getMirrors(final MirrorFailoverInterceptor interceptor) {
        return interceptor.mirrors;
    }

    @Override
    public e0_2 a(final x_2.a_2 chain) {
        k.f(chain, "chain");
        final c0_2 request = chain.c();
        // Computed once from the original request and appended unchanged to every mirror's base.
        final String path = y.e0.g.b0(chain.c().i().d(), "/");

        // Any Throwable from chain.b is caught and kept as the attempt value instead of thrown, so
        // one failing host moves the sequence on to the next host rather than aborting it.
        final class ProceedAttempt extends l implements y.y.c.l {

            ProceedAttempt() {
                super(1);
            }

            public final Object attempt(c0_2 it) {
                Object attempt;
                k.f(it, "it");
                try {
                    y.l.a_2 companion = y.l.f;
                    attempt = chain.b(it);
                    y.l.b(attempt);
                } catch (Throwable t) {
                    y.l.a_2 companion2 = y.l.f;
                    attempt = m.a(t);
                    y.l.b(attempt);
                }
                return attempt;
            }

            @Override
            public Object j(Object obj) {
                return y.l.a(this.attempt((c0_2) obj));
            }
        }
        // Accepts a response when it succeeded, carries a breaking code or comes from the last
        // mirror; rejected responses are closed.
        final class ResultPicker extends l implements y.y.c.p {

            ResultPicker() {
                super(2);
            }

            /**
             * With the original at index 0 and mirrors at 1..size, only index == size is last.
             * Example: two mirrors give indices 0, 1, 2, and 2 is last; with no mirrors the
             * original itself is last and always accepted.
             */
            public final boolean pick(int index, Object attempt_result) {
                int size = getMirrors(MirrorFailoverInterceptor.this).size();
                boolean can_be_used = true;
                boolean last_mirror = index == size ? true : false;
                if (index > 0) {
                    v.c.c.a_2.a.g("Using mirror with index: " + index);
                }
                if (y.l.g(attempt_result)) {
                    Object value = attempt_result;
                    if (y.l.f(attempt_result)) {
                        value = null;
                    }
                    if (value == null) {
                        k.m();
                        throw null;
                    }
                    final e0_2 res = (e0_2) value;
                    // A response is rejected only if w() is false, its l() code is not a breaking
                    // code and more mirrors remain. Example: with 404 listed, a 404 from the
                    // original is returned without trying any mirror.
                    if (!res.w()
                            && !getBreakingHttpCodes(MirrorFailoverInterceptor.this)
                                    .contains(res.l())) {
                        if (!last_mirror) {
                            can_be_used = false;
                        }
                    }
                    if (!can_be_used) {
                        res.close();
                    }
                    return can_be_used;
                }
                // A failed attempt is accepted only on the last mirror, so earlier failures fall
                // through to the next host.
                final e0_2 res = (e0_2) (!y.l.f(attempt_result) ? attempt_result : null);
                if (res != null) {
                    res.close();
                }
                return last_mirror;
            }

            @Override
            public Object g(Object obj, Object obj1) {
                return pick(((Number) obj).intValue(), ((y.l) obj1).i());
            }
        }

        // The original request goes first, followed by the same request on every mirror.
        Object call =
                ((y.l)
                                i.j(
                                        i.i(
                                                i.n(
                                                        i.o(
                                                                i.f(
                                                                        new c0_2[] {
                                                                            request
                                                                        }),
                                                                i.n(
                                                                        j.s(mirrors),
                                                                        new MirrorRequestBuilder(
                                                                                request, path))),
                                                        new ProceedAttempt()),
                                                new ResultPicker())))
                        .i();
        m.b(call);
        return (e0_2) call;
    }
}
