// Stand-in for actioncable-client-java (com.hosopy.actioncable): the subscriptions of a consumer.
// Creating one sends "subscribe" (at once if connected, else after the server's welcome); removing
// one sends "unsubscribe".
package com.hosopy.actioncable;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class Subscriptions {
    private final Consumer consumer;
    private final List<Subscription> subscriptions = new ArrayList<>();

    Subscriptions(Consumer consumer) {
        this.consumer = consumer;
    }

    public Subscription create(Channel channel) {
        Subscription subscription = new Subscription(consumer, channel);
        synchronized (subscriptions) {
            subscriptions.add(subscription);
        }
        consumer.send(Consumer.command("subscribe", subscription.getIdentifier(), null));
        return subscription;
    }

    public void remove(Subscription subscription) {
        boolean removed;
        synchronized (subscriptions) {
            removed = subscriptions.remove(subscription);
        }
        if (removed) consumer.send(Consumer.command("unsubscribe", subscription.getIdentifier(), null));
    }

    List<Subscription> all() {
        synchronized (subscriptions) {
            return new ArrayList<>(subscriptions);
        }
    }

    /** Subscriptions whose identifier is the same JSON object as [identifier], key order aside. */
    List<Subscription> find(String identifier) {
        List<Subscription> found = new ArrayList<>();
        JsonElement wanted = parse(identifier);
        for (Subscription subscription : all()) {
            if (subscription.getIdentifier().equals(identifier)
                    || (wanted != null && wanted.equals(parse(subscription.getIdentifier())))) {
                found.add(subscription);
            }
        }
        return found;
    }

    void forget(Subscription subscription) {
        synchronized (subscriptions) {
            subscriptions.remove(subscription);
        }
    }

    private static JsonElement parse(String json) {
        try {
            return JsonParser.parseString(json);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
