package app.network;

import z.y_2;

public final class JsonMediaType {
    /**
     * The Content-Type that OkHttpFetcher sets on every request: JSON in UTF-8.
     */
    public final static y_2 JSON_MEDIA_TYPE = y_2.f("application/json; charset=utf-8");

}
