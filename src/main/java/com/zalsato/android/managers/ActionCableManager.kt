/*
 * Keeps one Action Cable websocket consumer and at most one subscription per channel name, and
 * turns server broadcasts into EventBus events. A caller uses subscribeTo, which connects on
 * demand and binds a channel's callbacks, then perform to send actions, and unsubscribeFrom or
 * disconnect to tear down. The received callbacks parse each payload with the shared Gson into
 * BroadcastMessage, keep only known event types, parse the nested model, and post one event per
 * type. The state kept between calls is the lazily built client, a connecting flag and the map of
 * live subscriptions.
 */
package com.zalsato.android.managers

import com.zalsato.android.events.WSConversationChatChannelConnectedEvent
import com.zalsato.android.events.WSConversationDeletedMessageEvent
import com.zalsato.android.events.WSConversationMemberTypingEvent
import com.zalsato.android.events.WSConversationMuteUpdatedEvent
import com.zalsato.android.events.WSConversationNewMessageEvent
import com.zalsato.android.events.WSConversationReactionsChangedEvent
import com.zalsato.android.events.WSConversationRemovedEvent
import com.zalsato.android.events.WSConversationSeenEvent
import com.zalsato.android.events.WSConversationUpdateEvent
import com.zalsato.android.events.WSConversationsChannelConnectedEvent
import com.zalsato.android.models.BroadcastMessage
import com.zalsato.android.models.Conversation
import com.zalsato.android.models.ConversationMember
import com.zalsato.android.models.Member
import com.zalsato.android.models.Message
import com.google.gson.JsonObject
import com.hosopy.actioncable.ActionCable
import com.hosopy.actioncable.Channel
import com.hosopy.actioncable.Consumer
import com.hosopy.actioncable.Subscription
import java.net.URI
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

object ActionCableManager {

    /**
     * These names are the subscriptions map keys, and subscribeTo compares against them to pick
     * which callbacks to bind.
     */
    object Channels {
        const val ConversationsChannel = "ConversationsChannel"
        const val ConversationChatChannel = "ConversationChatChannel"
    }

    /**
     * Built lazily by init, and set back to null only by disconnect(resetClient = true).
     */
    private var client: Consumer? = null
    /**
     * Tracks calls, not socket state: set before connect() and cleared only by disconnect(), so
     * library-level drops and reconnects leave it true.
     */
    private var connectingOrConnected = false
    /**
     * Keyed by channel name, so one channel can have at most one subscription whatever params it
     * was opened with.
     */
    private val subscriptions = mutableMapOf<String, Subscription>()

    /**
     * Headers are read once here, so a changed API key reaches the socket only after
     * disconnect(true) forces a new consumer.
     */
    private fun init() {
        val uri = URI(ApiBase.webSocketUrl)
        val options = Consumer.Options()
        options.apply {
            reconnection = true
            headers = mutableMapOf(
                "api_consumer_id" to "YOUR_API_CONSUMER_ID",
                "api_key_id" to AppPreferences.getInstance().apiKey,
                "Origin" to ApiBase.url.trimEnd('/')
            )
            // Shares the persistent cookie jar of the HTTP client, so the websocket handshake
            // carries the same session cookies as REST and GraphQL calls.
            cookieHandler = ZalsatoApiClient.cookieJar
        }
        client = ActionCable.createConsumer(uri, options)
    }

    /**
     * Safe to call repeatedly: the first call builds and connects, and later calls do nothing
     * until disconnect() clears the flag.
     */
    fun connectIfNeeded() {
        if (client == null) {
            init()
        }
        if (!connectingOrConnected) {
            connectingOrConnected = true
            client?.connect()
        }
    }

    /**
     * Java callers get both disconnect() and disconnect(boolean) from this annotation.
     */
    @JvmOverloads
    fun disconnect(resetClient: Boolean = false) {
        // Before any connect this returns at once, so even disconnect(true) leaves an existing
        // client in place.
        if (!connectingOrConnected) return
        for (item in subscriptions) {
            client?.subscriptions?.remove(item.value)
        }
        subscriptions.clear()
        client?.disconnect()
        // Dropping the client makes the next connectIfNeeded call init() again with fresh headers.
        if (resetClient) {
            client = null
        }
        connectingOrConnected = false
    }

    /**
     * Connects first if needed; each params entry is added to the channel with addParam before the
     * subscription is created.
     */
    fun subscribeTo(channelName: String, params: HashMap<String, String>? = null) {
        connectIfNeeded()
        // A second call for an already subscribed name is ignored, including any new params, until
        // unsubscribeFrom removes it.
        if (subscriptions.containsKey(channelName)) return

        val channel = Channel(channelName)
        if (params != null) {
            for (item in params) {
                channel.addParam(item.key, item.value)
            }
        }

        val subscription = client?.subscriptions?.create(channel)
        if (subscription != null) {
            // A name matching neither constant still gets a subscription and map entry, but no
            // callbacks are bound to it.
            when {
                channelName == Channels.ConversationChatChannel -> {
                    bindToConversationChatChannelCallbacks(subscription)
                }
                channelName == Channels.ConversationsChannel -> {
                    bindToConversationsChannelCallbacks(subscription)
                }
            }
            subscriptions[channelName] = subscription

        }
    }

    /**
     * Does nothing for a name that was never subscribed or was already removed.
     */
    fun unsubscribeFrom(channelName: String) {
        val subscription = subscriptions[channelName]
        if (subscription != null) {
            client?.subscriptions?.remove(subscription)
            subscriptions.remove(channelName)
        }
    }

    /**
     * Actions for a channel with no live subscription are dropped without any error.
     */
    fun perform(channelName: String, action: String, params: JsonObject? = null) {
        val subscription = subscriptions[channelName]
        if (subscription != null) {
            if (params == null) {
                subscription.perform(action)
            } else {
                subscription.perform(action, params)
            }
        }
    }

    private fun bindToConversationsChannelCallbacks(subscription: Subscription) {
        // Any other broadcast type, a null parse or missing data is ignored without logging.
        val allowedConversationsEvents = arrayOf("conversation_update", "removed", "conversation_muted_changed")
        subscription.onReceived {
            val event = ZalsatoApiClient.getGson().fromJson(it, BroadcastMessage::class.java)
            if (event != null && allowedConversationsEvents.contains(event.type) && event.data != null) {
                // The model is read from the "conversation" key of data; if it parses to null,
                // nothing is posted.
                val data = ZalsatoApiClient.getGson().fromJson(event.data.asJsonObject.get("conversation"), Conversation::class.java)
                if (data != null) {
                    when (event.type) {
                        "conversation_update" -> {
                            // position_changed defaults to true when the key is absent:
                            // {"position_changed": false} gives false, and a payload without the
                            // key gives true.
                            EventBus.getDefault().post(WSConversationUpdateEvent(data, event.data.get("position_changed") == null || event.data.get("position_changed").asBoolean))
                        }
                        "conversation_muted_changed" -> {
                            EventBus.getDefault().post(WSConversationMuteUpdatedEvent(data))
                        }
                        "removed" -> {
                            // Posted sticky, so a subscriber that registers later still receives
                            // the most recent removal.
                            EventBus.getDefault().postSticky(WSConversationRemovedEvent(data))
                        }
                    }
                }
            }
        }
        // Sticky as well, so screens that register after the channel confirmed still see that it
        // is connected.
        subscription.onConnected {
            EventBus.getDefault().postSticky(WSConversationsChannelConnectedEvent())
            Timber.d("======================--------=====================")
            Timber.d("ConversationsChannel - WEBSOCKET onConnected")
            Timber.d("======================--------=====================")
        }
        // Rejection, disconnect and failure are only logged; no event is posted and the
        // subscription stays in the map.
        subscription.onRejected {
            Timber.d("======================--------=====================")
            Timber.d("ConversationsChannel - WEBSOCKET onRejected")
            Timber.d("======================--------=====================")
        }
        subscription.onDisconnected {
            Timber.d("======================--------=====================")
            Timber.d("ConversationsChannel - WEBSOCKET onDisconnected")
            Timber.d("======================--------=====================")
        }
        subscription.onFailed {
            Timber.d("======================--------=====================")
            Timber.d(it, "ConversationsChannel - WEBSOCKET onFailed")
            Timber.d("======================--------=====================")
        }
    }

    private fun bindToConversationChatChannelCallbacks(subscription: Subscription) {
        // Each type reads its model from its own key of data: "message" for message events,
        // "conversation_member" for seen, "member" for typing.
        val allowedConversationsEvents = arrayOf("new_message", "deleted_message", "seen", "started_typing", "stopped_typing", "message_reactions_changed")
        subscription.onReceived {
            val event = ZalsatoApiClient.getGson().fromJson(it, BroadcastMessage::class.java)
            if (event != null && allowedConversationsEvents.contains(event.type) && event.data != null) {
                when (event.type) {
                    "message_reactions_changed" -> {
                        val data = ZalsatoApiClient.getGson().fromJson(event.data.asJsonObject.get("message"), Message::class.java)
                        if (data != null) {
                            EventBus.getDefault().post(WSConversationReactionsChangedEvent(data))
                        }
                    }
                    "seen" -> {
                        val data = ZalsatoApiClient.getGson().fromJson(event.data.asJsonObject.get("conversation_member"), ConversationMember::class.java)
                        if (data != null) {
                            EventBus.getDefault().post(WSConversationSeenEvent(data))
                        }
                    }
                    "new_message" -> {
                        val data = ZalsatoApiClient.getGson().fromJson(event.data.asJsonObject.get("message"), Message::class.java)
                        if (data != null) {
                            EventBus.getDefault().post(WSConversationNewMessageEvent(data))
                        }
                    }
                    "deleted_message" -> {
                        val data = ZalsatoApiClient.getGson().fromJson(event.data.asJsonObject.get("message"), Message::class.java)
                        if (data != null) {
                            EventBus.getDefault().post(WSConversationDeletedMessageEvent(data))
                        }
                    }
                    "started_typing", "stopped_typing" -> {
                        // Both typing types share one event class; the raw event.type string
                        // passed along tells start from stop.
                        val data = ZalsatoApiClient.getGson().fromJson(event.data.asJsonObject.get("member"), Member::class.java)
                        if (data != null) {
                            EventBus.getDefault().post(WSConversationMemberTypingEvent(event.type, data))
                        }
                    }
                }
            }
        }
        subscription.onConnected {
            // Posted sticky like the conversations channel's connected event, so late subscribers
            // learn the chat channel is ready.
            EventBus.getDefault().postSticky(WSConversationChatChannelConnectedEvent())
            Timber.d("======================--------=====================")
            Timber.d("ConversationChatChannel - WEBSOCKET onConnected")
            Timber.d("======================--------=====================")
        }
        subscription.onRejected {
            Timber.d("======================--------=====================")
            Timber.d("ConversationChatChannel - WEBSOCKET onRejected")
            Timber.d("======================--------=====================")
        }
        subscription.onDisconnected {
            Timber.d("======================--------=====================")
            Timber.d("ConversationChatChannel - WEBSOCKET onDisconnected")
            Timber.d("======================--------=====================")
        }
        subscription.onFailed {
            Timber.d("======================--------=====================")
            Timber.d(it, "ConversationChatChannel - WEBSOCKET onFailed")
            Timber.d("======================--------=====================")
        }
    }
}
