/*
 * Gson serializer that writes a ConnectionRequest as a JSON object with exactly two properties,
 * server_name and protocol, read from its getters. For example, a request for server "a" over
 * "udp" becomes {"server_name":"a","protocol":"udp"}. A null getter value is added as a JSON null.
 */
package com.vpncore.app.data.serializer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.vpncore.app.domain.model.ConnectionRequest;

import java.lang.reflect.Type;

/**
 * Stores a ConnectionRequest under the stored format's own keys, whatever its fields are called.
 */
public class ConnectionRequestSerializer implements JsonSerializer<ConnectionRequest> {
    @Override
    public JsonElement serialize(ConnectionRequest request, Type type, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("server_name", request.getServerName());
        json.addProperty("protocol", request.getProtocol());
        return json;
    }
}
