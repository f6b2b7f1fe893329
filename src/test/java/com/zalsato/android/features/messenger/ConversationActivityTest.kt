/*
 * Drives the conversation screen in Robolectric against the test backend, with each step awaited
 * through Backend.waitUntil until the screen shows its result. Tests open the chat for
 * organization 1, conversation 601, and act through views found by id or by their text. The
 * helpers rows, row and sheet turn the message list and its dialog sheets into views the tests can
 * click. Controllers kept in opened are destroyed after every test. The sticky EventBus event for
 * the connected chat channel is shared process state, so it is cleared before each test and then
 * awaited before any step that needs live updates.
 */
package com.zalsato.android.features.messenger

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import com.zalsato.android.R
import com.zalsato.android.events.WSConversationChatChannelConnectedEvent
import com.zalsato.android.features.messenger.bubbles.IncomingAudioMessageView
import com.zalsato.android.features.messenger.bubbles.IncomingImageMessageView
import com.zalsato.android.features.messenger.bubbles.MessageView
import com.zalsato.android.features.messenger.bubbles.OutgoingAudioMessageView
import com.zalsato.android.features.messenger.bubbles.OutgoingImageMessageView
import com.zalsato.android.features.messenger.conversation.ConversationActivity
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Microphone
import com.zalsato.android.testing.Screens
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * A conversation (job 43) read by Emma: its messages, one she sends, and one another member posts
 * while the chat is open, which arrives over the chat channel; a GIF, a picture and an audio
 * message she sends, which the manager sees and plays; reactions, answers and deletion.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp", shadows = [Microphone::class])
class ConversationActivityTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private val json = "application/json".toMediaType()
    private val http = OkHttpClient()

    @Before
    fun signIn() {
        // The sticky channel-connected event outlives a test, so it is cleared here; otherwise an
        // earlier test's event would satisfy the waits on it below before this chat has
        // subscribed.
        Backend.signIn()
        EventBus.getDefault().removeAllStickyEvents()
    }

    /** Posts a message to the team chat as another seed user, through the server's REST API. */
    private fun postAs(email: String, password: String, text: String) {
        // Signs in over REST as the given seed user, so the message comes from that account and
        // not from the session Backend.signIn set up.
        val signIn = Request.Builder().url(Backend.baseUrl + "api/sign_in")
            .post("""{"email":"$email","password":"$password"}""".toRequestBody(json)).build()
        // The api_key.id field of the sign-in answer is the key sent on the next request; use
        // closes the response, and body!! fails the test if the answer has no body.
        val apiKey = http.newCall(signIn).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject["api_key"].asJsonObject["id"].asString
        }
        // Same organization and conversation as the chat the tests open, so the message lands in
        // the open screen.
        val post = Request.Builder().url(Backend.baseUrl + "api/organizations/1/conversations/601/messages")
            .header("api_key_id", apiKey)
            .post("""{"message":{"body":"$text"}}""".toRequestBody(json)).build()
        // A rejected post fails the test here, not later as a timeout waiting for the text.
        http.newCall(post).execute().use { assertTrue(it.isSuccessful) }
    }

    @Test
    fun emmaReadsTheTeamChatSendsAMessageAndSeesAnotherArriveLive() {
        val intent = ConversationActivity.newIntent(context, organizationId = "1", conversationId = "601")
        // setup() takes the activity through create, start and resume, so it is on screen and
        // loading.
        val activity = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup()
        val chat = activity.get()
        // The seed's message shows only once the conversation has loaded, so the asserts after it
        // read a filled list.
        Backend.waitUntil { "Open shift posted for Saturday." in Screens.texts(chat) }
        assertTrue("Main Street team" in Screens.texts(chat))
        assertTrue("Who can cover Saturday?" in Screens.texts(chat))
        // Lee's picture, a file of the seed, comes from the server's own address.
        Backend.waitUntil { rows<IncomingImageMessageView>(chat).first().bubble.image.drawable != null }

        chat.findViewById<EditText>(R.id.input_view).setText("I can take Saturday.")
        Screens.click(chat, R.id.send_button)
        Backend.waitUntil { "I can take Saturday." in Screens.texts(chat) }
        // A successful send empties the input field.
        assertTrue(chat.findViewById<EditText>(R.id.input_view).text.isEmpty())

        // Once the chat channel is subscribed, the manager posts; no reload follows.
        Backend.waitUntil { EventBus.getDefault().getStickyEvent(WSConversationChatChannelConnectedEvent::class.java) != null }
        postAs("manager@example.com", "manager-pass", "Thanks Emma, it is yours.")
        Backend.waitUntil { "Thanks Emma, it is yours." in Screens.texts(chat) }
        // The message sent earlier is still listed, so the live arrival was added to the list and
        // did not replace it.
        assertTrue("I can take Saturday." in Screens.texts(chat))
        // In a group, another member's message names its sender.
        assertTrue(row(chat, "Thanks Emma, it is yours.").findViewById<TextView>(R.id.messageTime).text.endsWith("Maria Stone"))

        // This test's controller is not in opened, so it is closed here.
        activity.pause().stop().destroy()
    }

    /**
     * JUnit makes a new instance for each test, so this list holds only the current test's
     * screens.
     */
    private val opened = mutableListOf<ActivityController<ConversationActivity>>()

    @After
    fun closeChats() {
        // Destroys the screens in the order they were opened.
        opened.forEach { it.pause().stop().destroy() }
    }

    private fun openTeamChat(): ConversationActivity {
        val intent = ConversationActivity.newIntent(context, organizationId = "1", conversationId = "601")
        // Recorded in opened so that closeChats destroys it after the test.
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().also { opened += it }.get()
        Backend.waitUntil { "Open shift posted for Saturday." in Screens.texts(chat) }
        return chat
    }

    /**
     * reified lets filterIsInstance keep the bubble type V from the views under the message list.
     */
    private inline fun <reified V : View> rows(chat: ConversationActivity): List<V> =
        Screens.all(chat.findViewById(R.id.messagesList)).filterIsInstance<V>()

    /** The row of the message that shows [text]. */
    private fun row(chat: ConversationActivity, text: String): View {
        // last picks the newest bubble when a text appears twice; with no match, last throws and
        // the test fails.
        var row: View = Screens.all(chat.findViewById(R.id.messagesList)).filterIsInstance<TextView>().last { it.text.toString() == text }
        // Climbs from the text view to the MessageView that holds it; a text outside any bubble
        // fails the cast once the walk passes the root.
        while (row !is MessageView) row = row.parent as View
        return row
    }

    private fun sheet(chat: ConversationActivity, tag: String): View {
        // The sheet is shown by tag as a DialogFragment, which may be added after the click
        // returns, so it is awaited first.
        Backend.waitUntil { chat.supportFragmentManager.findFragmentByTag(tag) != null }
        // Its dialog's decor view is the root for findViewById; the !! asserts make the test fail
        // if the dialog or window is missing.
        return (chat.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView
    }

    @Test
    fun emmaSendsAGifAPictureAndAnAudioMessageThatTheManagerSeesAndPlays() {
        // Recording needs this permission; without it the recorder sheet below could not record.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val chat = openTeamChat()
        // The seed already holds outgoing pictures, so the counts below are relative: one more
        // after the GIF, two after the gallery picture.
        val images = rows<OutgoingImageMessageView>(chat).size

        // A GIF found by a word.
        Screens.click(chat, R.id.reaction_button)
        // The GIF picker and the picture picker share this tag.
        val gifs = sheet(chat, "ConversationPicker")
        // The trending GIFs first, so that their answer does not come after the search's.
        Backend.waitUntil { Screens.all(gifs).count { it.id == R.id.gif_thumb_image } > 1 }
        gifs.findViewById<EditText>(R.id.search_edit_text).setText("coffee")
        // Moves the main looper's clock 600 ms ahead, so work the typing scheduled for later runs
        // now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // A single thumbnail means the search results have replaced the trending list.
        Backend.waitUntil { Screens.all(gifs).count { it.id == R.id.gif_thumb_image } == 1 }
        // The click goes to the thumbnail's parent, not to the image itself.
        Screens.all(gifs).first { it.id == R.id.gif_thumb_image }.let { (it.parent as View).performClick() }
        // Runs the work the selection posted before the send button is looked for.
        shadowOf(Looper.getMainLooper()).idle()
        // More than one view in the sheet can carry this id, so the first one shown is used.
        Screens.all(gifs).first { it.id == R.id.send_button && it.isShown }.performClick()
        Backend.waitUntil { rows<OutgoingImageMessageView>(chat).size == images + 1 }

        // A picture from the device's gallery.
        Screens.click(chat, R.id.image_button)
        val pictures = sheet(chat, "ConversationPicker")
        // This button starts an activity for a result, which the test answers itself two lines
        // below.
        pictures.findViewById<View>(R.id.floating_action_button_gallery).performClick()
        // A PNG from the app's resources, read relative to the test's working directory, stands
        // for the chosen picture.
        val picture = File(chat.cacheDir, "oven-checklist.png").apply { writeBytes(File("src/main/res/drawable/ic_camera.png").readBytes()) }
        // Answers the request the gallery button started, with the file's URI as the picked item.
        shadowOf(chat).receiveResult(shadowOf(chat).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        Backend.waitUntil { rows<OutgoingImageMessageView>(chat).size == images + 2 }

        // Two seconds recorded from the microphone.
        Screens.click(chat, R.id.microphone_button)
        // The recorder is found by its fragment's own TAG constant.
        val recorder = sheet(chat, MessageRecorderBottomSheetFragment.TAG)
        recorder.findViewById<View>(R.id.record_button).performClick()
        // Moves the clock two seconds between the start and stop taps, which gives the recording
        // its length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        recorder.findViewById<View>(R.id.record_button).performClick()
        recorder.findViewById<View>(R.id.send_button).performClick()
        // Exactly one outgoing audio row, so the seed holds none before this test.
        Backend.waitUntil { rows<OutgoingAudioMessageView>(chat).size == 1 }

        // The manager sees the three and plays the audio message.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2_000, 0) }
        // Switches the backend session to the manager; the member's chat stays open in opened
        // until the test ends.
        Backend.signIn("manager@example.com", "manager-pass")
        val managerChat = openTeamChat()
        Backend.waitUntil { rows<IncomingAudioMessageView>(managerChat).size == 1 }
        // Exactly three incoming picture rows for the manager, which takes in the GIF and the
        // gallery picture just sent.
        assertEquals(3, rows<IncomingImageMessageView>(managerChat).size)
        val audio = rows<IncomingAudioMessageView>(managerChat).single()
        // 0:02 comes from the 2_000 ms duration the shadow media player reports for any source,
        // set just above.
        assertTrue("0:02" in Screens.texts(audio))
        audio.findViewById<View>(R.id.play_button).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // After 500 ms of looper time the pause button is showing, so playback started.
        assertTrue(audio.findViewById<View>(R.id.pause_button).isShown)
    }

    /** FileProvider keeps, for the whole run, the folders of the test that first used it. */
    private fun forgetFileProviderFolders() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    @Test
    fun aPictureTakenWhileTheChatIsMadeAnewIsStillSent() {
        // Cleared before and after, so neither an earlier test's folders nor this test's reach
        // other tests.
        forgetFileProviderFolders()
        val intent = ConversationActivity.newIntent(context, organizationId = "1", conversationId = "601")
        // Also kept in opened, so closeChats destroys whichever instance the controller holds
        // after recreate.
        val controller = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().also { opened += it }
        // The seed is loaded anew afterwards, as the other cases count the chat's pictures.
        try {
            var chat = controller.get()
            Backend.waitUntil { "Open shift posted for Saturday." in Screens.texts(chat) }
            // The outgoing picture count before the photo, for the check after the recreate.
            val images = rows<OutgoingImageMessageView>(chat).size

            Screens.click(chat, R.id.camera_button)
            // The camera button starts an activity for a result, which the test answers later.
            val camera = shadowOf(chat).nextStartedActivityForResult
            // EXTRA_OUTPUT carries the URI the chat chose for the photo; the test writes the PNG
            // bytes there, as the camera would.
            val output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
            chat.contentResolver.openOutputStream(output)!!.use { it.write(File("src/main/res/drawable/ic_camera.png").readBytes()) }
            // The chat is made anew while the camera is open, as when the device turns.
            controller.recreate()
            // After recreate, the controller holds a new activity; the old reference would point
            // at the destroyed one.
            chat = controller.get()
            Backend.waitUntil { "Open shift posted for Saturday." in Screens.texts(chat) }
            // The result Intent carries no data, so the new instance must still know the output
            // URI the old one chose.
            shadowOf(chat).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, Intent())
            Backend.waitUntil { rows<OutgoingImageMessageView>(chat).size == images + 1 }
        } finally {
            forgetFileProviderFolders()
            // Restores the server data, since this test adds a picture to the shared conversation.
            Backend.freshSeed()
        }
    }

    @Test
    fun emmaReactsToAMessageAnswersAnotherAndDeletesHerAnswerButSendsNoEmptyMessage() {
        val chat = openTeamChat()
        val input = chat.findViewById<EditText>(R.id.input_view)
        // The text is spaces only.
        input.setText("   ")
        Screens.click(chat, R.id.send_button)
        shadowOf(Looper.getMainLooper()).idle()
        // After the send and the queued work, the spaces are still in the field, so nothing was
        // sent or cleared.
        assertEquals("   ", input.text.toString())

        // The counts arrive over the chat channel.
        Backend.waitUntil { EventBus.getDefault().getStickyEvent(WSConversationChatChannelConnectedEvent::class.java) != null }
        // A long press opens the MessageOptions sheet for that bubble.
        row(chat, "Who can cover Saturday?").performLongClick()
        sheet(chat, "MessageOptions").findViewById<View>(R.id.love_button).performClick()
        // One child in the reactions container stands for the single reaction just added.
        Backend.waitUntil { row(chat, "Who can cover Saturday?").findViewById<ViewGroup>(R.id.reactions_container_layout).childCount == 1 }

        row(chat, "Open shift posted for Saturday.").performLongClick()
        // Choosing reply shows a header naming the quoted message's sender.
        sheet(chat, "MessageOptions").findViewById<View>(R.id.reply_container_layout).performClick()
        assertTrue(chat.getString(R.string.messenger_conversation_reply_to, "Maria Stone") in Screens.texts(chat))
        input.setText("I will take it.")
        Screens.click(chat, R.id.send_button)
        // Searched in the list alone, so the typed text in the input field cannot match first.
        Backend.waitUntil { "I will take it." in Screens.texts(chat.findViewById(R.id.messagesList)) }
        val answer = row(chat, "I will take it.") as MessageView
        // The answer's bubble shows the message it replies to.
        assertTrue(answer.repliedToView.isShown)
        // Once sent, the reply header above the input is hidden.
        assertFalse(chat.findViewById<View>(R.id.reply_to_message_header_view).isShown)

        answer.performLongClick()
        // Deleting removes the answer's bubble from the list.
        sheet(chat, "MessageOptions").findViewById<View>(R.id.delete_container_layout).performClick()
        Backend.waitUntil { "I will take it." !in Screens.texts(chat.findViewById(R.id.messagesList)) }
    }
}
