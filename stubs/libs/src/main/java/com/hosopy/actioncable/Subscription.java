// Stand-in for actioncable-client-java (com.hosopy.actioncable): one subscription of a consumer to a
// channel. It sends the channel's actions ("message" commands whose data carries "action") and
// hands the server's answers to its callbacks: confirmed, rejected, received, disconnected, failed.
package com.hosopy.actioncable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Subscription {
    public interface ConnectedCallback {
        void call();
    }

    public interface RejectedCallback {
        void call();
    }

    public interface ReceivedCallback {
        void call(JsonElement data);
    }

    public interface DisconnectedCallback {
        void call();
    }

    public interface FailedCallback {
        void call(ActionCableException e);
    }

    private final Consumer consumer;
    private final String identifier;

    private ConnectedCallback onConnected;
    private RejectedCallback onRejected;
    private ReceivedCallback onReceived;
    private DisconnectedCallback onDisconnected;
    private FailedCallback onFailed;

    Subscription(Consumer consumer, Channel channel) {
        this.consumer = consumer;
        this.identifier = channel.toIdentifier();
    }

    String getIdentifier() {
        return identifier;
    }

    public Subscription onConnected(ConnectedCallback callback) {
        onConnected = callback;
        return this;
    }

    public Subscription onRejected(RejectedCallback callback) {
        onRejected = callback;
        return this;
    }

    public Subscription onReceived(ReceivedCallback callback) {
        onReceived = callback;
        return this;
    }

    public Subscription onDisconnected(DisconnectedCallback callback) {
        onDisconnected = callback;
        return this;
    }

    public Subscription onFailed(FailedCallback callback) {
        onFailed = callback;
        return this;
    }

    public void perform(String action) {
        perform(action, new JsonObject());
    }

    /** Calls the channel's action with the given parameters. */
    public void perform(String action, JsonObject params) {
        JsonObject data = params.deepCopy();
        data.addProperty("action", action);
        consumer.send(Consumer.command("message", identifier, data.toString()));
    }

    void notifyConnected() {
        if (onConnected != null) onConnected.call();
    }

    void notifyRejected() {
        if (onRejected != null) onRejected.call();
    }

    void notifyReceived(JsonElement data) {
        if (onReceived != null) onReceived.call(data);
    }

    void notifyDisconnected() {
        if (onDisconnected != null) onDisconnected.call();
    }

    void notifyFailed(ActionCableException e) {
        if (onFailed != null) onFailed.call(e);
    }
}
