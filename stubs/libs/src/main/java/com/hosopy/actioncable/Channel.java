// Stand-in for actioncable-client-java (com.hosopy.actioncable): a channel name and its parameters,
// which together make the subscription identifier: the JSON object {"channel": name, ...params}.
package com.hosopy.actioncable;

import com.google.gson.JsonObject;

public class Channel {
    private final JsonObject identifier = new JsonObject();

    public Channel(String channel) {
        identifier.addProperty("channel", channel);
    }

    public void addParam(String key, String value) {
        identifier.addProperty(key, value);
    }

    public void addParam(String key, Number value) {
        identifier.addProperty(key, value);
    }

    public void addParam(String key, Boolean value) {
        identifier.addProperty(key, value);
    }

    String toIdentifier() {
        return identifier.toString();
    }
}
