/*
 * Checks when a new-message push becomes a notification, given which conversation is open.
 * notifies builds a push payload for a conversation, hands it to OneSignal.receiveNotification,
 * waits until the handling it started is no longer alive, and reports whether the
 * NotificationManager shadow holds any notification. Notifications are canceled at the start of
 * each call, so each answer reflects that push alone. The test changes only the open chat's
 * lifecycle between calls.
 */
package com.zalsato.android.features.messenger

import android.app.NotificationManager
import com.onesignal.OSNotification
import com.onesignal.OneSignal
import com.zalsato.android.features.messenger.conversation.ConversationActivity
import com.zalsato.android.testing.Backend
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** New-message pushes (jobs 43, 46) while a conversation is open: only the other conversations' are posted. */
@RunWith(RobolectricTestRunner::class)
class ConversationPushTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() = Backend.signIn()

    /** Hands the app a new-message push for the conversation: whether it posts a notification. */
    private fun notifies(conversationId: String): Boolean {
        val notifications = context.getSystemService(NotificationManager::class.java)
        // Clears earlier notifications, so the count below belongs to this push.
        notifications.cancelAll()
        // The payload names the organization and conversation, which the app compares with the
        // open chat.
        val data = JSONObject().put("type", "personal_messenger_message").put("organization_id", "1").put("conversation_id", conversationId)
            .put("display_name", "Chat $conversationId").put("from", "Maria Stone").put("content_excerpt", "See you")
        val received = OneSignal.receiveNotification(context, OSNotification("push-$conversationId", "New message", data))
        // Waits until the handling started for this push is no longer alive, so any notification
        // has been posted.
        Backend.waitUntil { !received.isAlive }
        return shadowOf(notifications).allNotifications.isNotEmpty()
    }

    @Test
    fun aPushForTheOpenConversationPostsNoNotificationAndOneForAnotherDoes() {
        // Opened and resumed on conversation 601.
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, ConversationActivity.newIntent(context, "1", "601")).setup()
        // The open conversation's push posts nothing.
        assertFalse(notifies("601"))
        // A push for conversation 602 posts a notification while 601 is open.
        assertTrue(notifies("602"))

        // Once the chat is left, its pushes are posted again.
        chat.pause()
        // After pause, the same conversation's push posts again.
        assertTrue(notifies("601"))
    }
}
