package com.zalsato.android.managers

import android.content.Intent
import android.os.Bundle
import androidx.core.app.RemoteInput
import com.google.gson.JsonParser
import com.zalsato.android.R
import com.zalsato.android.features.messenger.ConversationDirectReplyReceiver
import com.zalsato.android.features.messenger.conversation.ConversationActivity
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.utils.Extras
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Push notifications: the device's push id reaches Emma's account when the app starts (job 16),
 * and a reply typed in a new-message notification is posted to its conversation (job 46).
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        Backend.signIn()
    }

    /** The push ids stored on the signed-in user's account. */
    private fun pushIds(): List<String> {
        val request = Request.Builder().url(Backend.baseUrl + "api/my/account").header("api_key_id", AppPreferences.getInstance().apiKey).build()
        return OkHttpClient().newCall(request).execute().use { response ->
            JsonParser.parseString(response.body!!.string()).asJsonObject["user"].asJsonObject["one_signal_ids"].asJsonArray.map { it.asString }
        }
    }

    @Test
    fun theDevicePushIdIsStoredOnHerAccountWhenTheAppStarts() {
        val before = pushIds()
        // The app starts again with Emma signed in.
        ZalsatoApplication.getInstance().onCreate()
        Backend.waitUntil { (pushIds() - before.toSet()).isNotEmpty() }
    }

    @Test
    fun aReplyTypedInTheNotificationShowsInTheConversation() {
        val reply = Intent(context, ConversationDirectReplyReceiver::class.java)
            .putExtra(Extras.ORGANIZATION_ID, "1")
            .putExtra(Extras.CONVERSATION_ID, "601")
        RemoteInput.addResultsToIntent(arrayOf(RemoteInput.Builder(Extras.BODY).build()), reply, Bundle().apply { putCharSequence(Extras.BODY, "On my way.") })
        context.sendBroadcast(reply)
        Backend.waitUntil { ShadowToast.getTextOfLatestToast() == context.getString(R.string.notifications_direct_reply_success) }

        val chat = Robolectric.buildActivity(ConversationActivity::class.java, ConversationActivity.newIntent(context, "1", "601")).setup().get()
        Backend.waitUntil { "On my way." in Screens.texts(chat) }
    }
}
