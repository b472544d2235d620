/*
 * Holds the default list of HTTP status codes that MirrorsConfiguration uses when none are given.
 */
package app.network;

import java.net.HttpURLConnection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class DefaultConfig {
    /**
     * HTTP 401, 429 and 403; the raw-typed getter returns this same list instance on each call.
     */
    private static final List<Integer> DEFAULT_BREAKING_CODES = CollectionsKt.listOf(HttpURLConnection.HTTP_UNAUTHORIZED, 429, HttpURLConnection.HTTP_FORBIDDEN);

    public static final List getDefaultBreakingCodes() {
        return DEFAULT_BREAKING_CODES;
    }
}
