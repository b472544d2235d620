/*
 * Builds the GET request for the server list from the configuration's URL format and servers
 * argument, adding the simple_type=true query and requesting API version 3.1 through a header.
 */
package app.vpn.resources;

import app.vpn.ApiConfiguration;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;

import rx.functions.Func1;

final class ServerRequestBuilder implements Func1<ApiConfiguration, Request> {
    public static final ServerRequestBuilder INSTANCE = new ServerRequestBuilder();

    @Override
    public final Request call(ApiConfiguration apiConfiguration) {
        String format = String.format(apiConfiguration.getUrlFormat(), apiConfiguration.getServersArg());
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        // The query is appended after formatting: with format .../%s and argument a, the URL
        // becomes .../a?simple_type=true.
        return new Request.Builder().url(format + "?simple_type=true").addHeader("X-API-VERSION", "3.1").build();
    }
}
