// Stand-in for actioncable-client-java (com.hosopy.actioncable): the client end of an ActionCable
// connection, over an OkHttp WebSocket (sub-protocol actioncable-v1-json). After the server's
// "welcome" it subscribes every subscription; "confirm_subscription" / "reject_subscription" and
// messages carrying an identifier go to that subscription; "ping" keeps the line open; a
// "disconnect" message or a dropped socket ends the connection, which is opened again with a
// growing delay when Options.reconnection is on and the client did not disconnect itself.
package com.hosopy.actioncable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class Consumer {
    public static class Options {
        /** Open the connection again after it drops. */
        public boolean reconnection = false;
        public int reconnectionMaxAttempts = 30;
        /** First delay before reconnecting, in milliseconds; it doubles with each attempt. */
        public long reconnectionDelay = 3000;
        public long reconnectionDelayMax = 30000;
        /** Headers of the opening handshake. */
        public Map<String, String> headers;
        /** Cookies sent with the opening handshake (and kept from its response). */
        public CookieJar cookieHandler;
    }

    private final URI uri;
    private final Options options;
    private final Subscriptions subscriptions;
    private OkHttpClient client;
    private WebSocket webSocket;
    private boolean connected = false;
    private boolean closedByClient = true;
    private boolean reconnectAllowed = true;
    private int attempts = 0;
    private ScheduledExecutorService scheduler;

    Consumer(URI uri, Options options) {
        this.uri = uri;
        this.options = options;
        this.subscriptions = new Subscriptions(this);
    }

    public Subscriptions getSubscriptions() {
        return subscriptions;
    }

    public synchronized void connect() {
        closedByClient = false;
        reconnectAllowed = true;
        if (webSocket == null) open();
    }

    public void disconnect() {
        synchronized (this) {
            closedByClient = true;
            connected = false;
            if (webSocket == null) return;
            webSocket.close(1000, null);
            webSocket = null;
        }
        for (Subscription subscription : subscriptions.all()) subscription.notifyDisconnected();
    }

    /** Sends a command; false when the connection is not (yet) welcomed. */
    synchronized boolean send(JsonObject command) {
        return connected && webSocket != null && webSocket.send(command.toString());
    }

    static JsonObject command(String command, String identifier, @Nullable String data) {
        JsonObject json = new JsonObject();
        json.addProperty("command", command);
        json.addProperty("identifier", identifier);
        if (data != null) json.addProperty("data", data);
        return json;
    }

    private void open() {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (options.cookieHandler != null) builder.cookieJar(options.cookieHandler);
            client = builder.build();
        }
        Request.Builder request = new Request.Builder().url(uri.toString())
                .header("Sec-WebSocket-Protocol", "actioncable-v1-json");
        if (options.headers != null) {
            for (Map.Entry<String, String> header : options.headers.entrySet()) {
                if (header.getValue() != null) request.header(header.getKey(), header.getValue());
            }
        }
        webSocket = client.newWebSocket(request.build(), new Listener());
    }

    private void onMessage(WebSocket socket, String text) {
        JsonObject json;
        try {
            json = JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        String type = string(json, "type");
        String identifier = string(json, "identifier");
        if ("welcome".equals(type)) {
            synchronized (this) {
                if (socket != webSocket) return;
                connected = true;
                attempts = 0;
            }
            for (Subscription subscription : subscriptions.all()) send(command("subscribe", subscription.getIdentifier(), null));
        } else if ("ping".equals(type)) {
            // Keep-alive from the server: nothing to do.
        } else if ("disconnect".equals(type)) {
            JsonElement reconnect = json.get("reconnect");
            synchronized (this) {
                reconnectAllowed = reconnect != null && reconnect.isJsonPrimitive() && reconnect.getAsBoolean();
            }
            socket.close(1000, null);
        } else if ("confirm_subscription".equals(type) && identifier != null) {
            for (Subscription subscription : subscriptions.find(identifier)) subscription.notifyConnected();
        } else if ("reject_subscription".equals(type) && identifier != null) {
            for (Subscription subscription : subscriptions.find(identifier)) {
                subscriptions.forget(subscription);
                subscription.notifyRejected();
            }
        } else if (identifier != null && json.has("message")) {
            for (Subscription subscription : subscriptions.find(identifier)) subscription.notifyReceived(json.get("message"));
        }
    }

    private void onEnd(WebSocket socket, @Nullable Throwable failure) {
        boolean reconnect;
        long delay = 0;
        synchronized (this) {
            if (socket != webSocket) return;
            webSocket = null;
            connected = false;
            reconnect = !closedByClient && reconnectAllowed && options.reconnection && attempts < options.reconnectionMaxAttempts;
            if (reconnect) {
                delay = Math.min(options.reconnectionDelay << Math.min(attempts, 16), options.reconnectionDelayMax);
                attempts++;
            }
        }
        for (Subscription subscription : subscriptions.all()) {
            if (failure == null) subscription.notifyDisconnected();
            else subscription.notifyFailed(new ActionCableException(failure));
        }
        if (reconnect) scheduler().schedule(() -> {
            synchronized (Consumer.this) {
                if (!closedByClient && webSocket == null) open();
            }
        }, delay, TimeUnit.MILLISECONDS);
    }

    private synchronized ScheduledExecutorService scheduler() {
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "actioncable-reconnect");
                thread.setDaemon(true);
                return thread;
            });
        }
        return scheduler;
    }

    @Nullable
    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private final class Listener extends WebSocketListener {
        @Override
        public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
            Consumer.this.onMessage(webSocket, text);
        }

        @Override
        public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
            onEnd(webSocket, null);
        }

        @Override
        public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response) {
            onEnd(webSocket, t);
        }
    }
}
