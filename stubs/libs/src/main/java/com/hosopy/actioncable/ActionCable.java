// Stand-in for actioncable-client-java (com.hosopy.actioncable): creates a Consumer, the client side
// of a Rails ActionCable server, spoken over an OkHttp WebSocket.
package com.hosopy.actioncable;

import java.net.URI;

public final class ActionCable {
    private ActionCable() {
    }

    public static Consumer createConsumer(URI uri) {
        return new Consumer(uri, new Consumer.Options());
    }

    public static Consumer createConsumer(URI uri, Consumer.Options options) {
        return new Consumer(uri, options);
    }
}
