/*
 * Builds the GET request for the protocol list by filling the configuration's URL format with its
 * protocols argument and requesting API version 3.1 through a header.
 */
package app.vpn.resources;

import app.vpn.ApiConfiguration;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;

import rx.functions.Func1;

final class ProtocolRequestBuilder implements Func1<ApiConfiguration, Request> {
    public static final ProtocolRequestBuilder INSTANCE = new ProtocolRequestBuilder();

    @Override
    public final Request call(ApiConfiguration apiConfiguration) {
        String format = String.format(apiConfiguration.getUrlFormat(), apiConfiguration.getProtocolsArg());
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        // url throws IllegalArgumentException if the formatted text is not a valid HTTP or HTTPS
        // URL.
        return new Request.Builder().url(format).addHeader("X-API-VERSION", "3.1").build();
    }
}
