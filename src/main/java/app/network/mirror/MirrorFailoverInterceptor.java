/*
 * Sends an OkHttp request and, when it fails, retries it against a list of mirror hosts. intercept
 * builds a lazy sequence with the original request first and then one copy per mirror built by
 * MirrorRequestBuilder. ProceedAttempt turns each request into a Response or a caught Throwable,
 * and ResultPicker accepts or rejects each result by its index. Because the sequence is lazy, a
 * mirror is contacted only after every earlier attempt was rejected, and the first accepted result
 * ends the search. A Throwable picked at the end is rethrown; otherwise the Response is returned.
 */
package app.network.mirror;

import java.io.IOException;
import java.util.List;

import app.logging.Logger;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import rx.exceptions.Exceptions;

public final class MirrorFailoverInterceptor implements Interceptor {
    /**
     * Mirror base URLs, tried in list order. In ResultPicker they take indices 1 upward, after the
     * original request at index 0.
     */
    private final List<HttpUrl> mirrors;
    /**
     * Status codes that stop failover: an unsuccessful response with one of these codes is
     * returned as it is rather than retried.
     */
    private final List<Integer> breakingHttpCodes;

    public MirrorFailoverInterceptor(
            final List<HttpUrl> mirrors, final List<Integer> breakingHttpCodes) {
        Intrinsics.checkNotNullParameter(mirrors, "mirrors");
        Intrinsics.checkNotNullParameter(breakingHttpCodes, "breakingHttpCodes");
        this.mirrors = mirrors;
        this.breakingHttpCodes = breakingHttpCodes;
    }

    /**
     * Static accessors through which ResultPicker reads the two fields from inside intercept.
     */
    public static final List getBreakingHttpCodes(final MirrorFailoverInterceptor interceptor) {
        return interceptor.breakingHttpCodes;
    }

    public static final List getMirrors(final MirrorFailoverInterceptor interceptor) {
        return interceptor.mirrors;
    }

    /**
     * chain.proceed runs once per host tried, so it can run several times in one intercept. OkHttp
     * allows that for application interceptors but requires a network interceptor to proceed
     * exactly once.
     */
    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        final Request request = chain.request();
        // Drops the leading slash so that MirrorRequestBuilder can append the path to a mirror URL
        // that prints with a trailing slash; for example, /v1/items becomes v1/items.
        final String path = StringsKt.removePrefix(chain.request().url().encodedPath(), "/");

        // Any Throwable from chain.proceed is caught and kept as the attempt value instead of thrown, so
        // one failing host moves the sequence on to the next host rather than aborting it.
        final class ProceedAttempt extends Lambda implements Function1 {

            ProceedAttempt() {
                super(1);
            }

            public final Object attempt(Request it) {
                Object attempt;
                Intrinsics.checkNotNullParameter(it, "it");
                try {
                    attempt = chain.proceed(it);
                } catch (Throwable t) {
                    attempt = t;
                }
                return attempt;
            }

            @Override
            public Object invoke(Object obj) {
                return this.attempt((Request) obj);
            }
        }
        // Accepts a response when it succeeded, carries a breaking code or comes from the last
        // mirror; rejected responses are closed.
        final class ResultPicker extends Lambda implements Function2 {

            ResultPicker() {
                super(2);
            }

            public final boolean pick(int index, Object attemptResult) {
                int size = getMirrors(MirrorFailoverInterceptor.this).size();
                boolean canBeUsed = true;
                // Index 0 is the original request. With two mirrors the indices are 0, 1 and 2,
                // and only 2 is last. With no mirrors, index 0 is last, so the original result is
                // always kept.
                boolean lastMirror = index == size;
                if (index > 0) {
                    Logger.instance.debug("Using mirror with index: " + index);
                }
                if (!(attemptResult instanceof Throwable)) {
                    final Response res = (Response) attemptResult;
                    // A response is rejected only if isSuccessful() is false, its code() is not a breaking
                    // code and more mirrors remain. Example: with 404 listed, a 404 from the
                    // original is returned without trying any mirror.
                    if (!res.isSuccessful()
                            && !getBreakingHttpCodes(MirrorFailoverInterceptor.this)
                                    .contains(res.code())) {
                        // At the last index a non-breaking failure is still kept, so the caller
                        // receives that mirror's error response.
                        if (!lastMirror) {
                            canBeUsed = false;
                        }
                    }
                    if (!canBeUsed) {
                        res.close();
                    }
                    return canBeUsed;
                }
                // A caught Throwable is kept only at the last index and skipped before it. Because
                // the last element is accepted whatever it holds, first always finds a result.
                return lastMirror;
            }

            @Override
            public Object invoke(Object obj, Object obj1) {
                // The sequence passes the index boxed, so it is unboxed before pick.
                return pick(((Number) obj).intValue(), obj1);
            }
        }

        // The original request goes first, followed by the same request on every mirror.
        Object result =
                                SequencesKt.first(
                                        SequencesKt.filterIndexed(
                                                SequencesKt.map(
                                                        SequencesKt.plus(
                                                                SequencesKt.sequenceOf(
                                                                        new Request[] {
                                                                            request
                                                                        }),
                                                                SequencesKt.map(
                                                                        CollectionsKt.asSequence(mirrors),
                                                                        new MirrorRequestBuilder(
                                                                                request, path))),
                                                        new ProceedAttempt()),
                                                new ResultPicker()));
        // An IOException is rethrown unchanged, matching the checked exception intercept declares.
        // Any other Throwable goes through Exceptions.propagate, which throws it unchecked.
        if (result instanceof IOException) {
            throw (IOException) result;
        }
        if (result instanceof Throwable) {
            throw Exceptions.propagate((Throwable) result);
        }
        return (Response) result;
    }
}
