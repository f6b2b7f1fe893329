package com.zalsato.android.features.messenger

import android.widget.EditText
import com.zalsato.android.R
import com.zalsato.android.events.WSConversationChatChannelConnectedEvent
import com.zalsato.android.features.messenger.conversation.ConversationActivity
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A conversation (job 43) read by Emma: its messages, one she sends, and one another member posts
 * while the chat is open, which arrives over the chat channel.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val json = "application/json".toMediaType()
    private val http = OkHttpClient()

    @Before
    fun signIn() {
        Backend.signIn()
        EventBus.getDefault().removeAllStickyEvents()
    }

    /** Posts a message to the team chat as another seed user, through the server's REST API. */
    private fun postAs(email: String, password: String, text: String) {
        val signIn = Request.Builder().url(Backend.baseUrl + "api/sign_in")
            .post("""{"email":"$email","password":"$password"}""".toRequestBody(json)).build()
        val apiKey = http.newCall(signIn).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject["api_key"].asJsonObject["id"].asString
        }
        val post = Request.Builder().url(Backend.baseUrl + "api/organizations/1/conversations/601/messages")
            .header("api_key_id", apiKey)
            .post("""{"message":{"body":"$text"}}""".toRequestBody(json)).build()
        http.newCall(post).execute().use { assertTrue(it.isSuccessful) }
    }

    @Test
    fun emmaReadsTheTeamChatSendsAMessageAndSeesAnotherArriveLive() {
        val intent = ConversationActivity.newIntent(context, organizationId = "1", conversationId = "601")
        val activity = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup()
        val chat = activity.get()
        Backend.waitUntil { "Open shift posted for Saturday." in Screens.texts(chat) }
        assertTrue("Main Street team" in Screens.texts(chat))
        assertTrue("Who can cover Saturday?" in Screens.texts(chat))

        chat.findViewById<EditText>(R.id.input_view).setText("I can take Saturday.")
        Screens.click(chat, R.id.send_button)
        Backend.waitUntil { "I can take Saturday." in Screens.texts(chat) }
        assertTrue(chat.findViewById<EditText>(R.id.input_view).text.isEmpty())

        // Once the chat channel is subscribed, the manager posts; no reload follows.
        Backend.waitUntil { EventBus.getDefault().getStickyEvent(WSConversationChatChannelConnectedEvent::class.java) != null }
        postAs("manager@example.com", "manager-pass", "Thanks Emma, it is yours.")
        Backend.waitUntil { "Thanks Emma, it is yours." in Screens.texts(chat) }
        assertTrue("I can take Saturday." in Screens.texts(chat))

        activity.pause().stop().destroy()
    }
}
