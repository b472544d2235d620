/*
 * The JSON content type with UTF-8, as an OkHttp MediaType.
 */
package app.network;

import okhttp3.MediaType;

public final class JsonMediaType {
    public final static MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

}
