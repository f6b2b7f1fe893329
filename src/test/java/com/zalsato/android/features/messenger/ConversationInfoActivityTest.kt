/*
 * Tests the conversation info screen in Robolectric against the test backend. Every test waits on
 * Backend.waitUntil for the screen to reach its state. The seed is reset before and after each
 * test, because leaving a conversation changes the server's data. One test leaves the team chat
 * and follows the app to MainActivity to check the list; another opens a missing conversation; the
 * third uses the toolbar arrow.
 */
package com.zalsato.android.features.messenger

import android.view.View
import android.widget.ImageButton
import androidx.fragment.app.FragmentActivity
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.features.messenger.conversation.ConversationInfoActivity
import com.zalsato.android.features.messenger.conversations.ConversationsFragment
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Launch
import com.zalsato.android.testing.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A conversation's info screen (job 45): Emma leaves the team chat, and her list no longer holds it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class ConversationInfoActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // The team chat is then her one conversation.
        Backend.freshSeed()
        Backend.signIn()
    }

    @After
    fun resetData() = Backend.freshSeed()

    @Test
    fun aConversationLeftIsGoneFromHerList() {
        // Conversation 601 of organization 1, the team chat the member leaves.
        val info = Robolectric.buildActivity(ConversationInfoActivity::class.java, ConversationInfoActivity.newIntent(context, "1", "601")).setup().get()
        // The screen is loaded once its progress overlay is gone; the leave row shows from the start.
        Backend.waitUntil { !info.findViewById<View>(R.id.progress_container_layout).isShown }
        Screens.click(info, R.id.leave_conversation_view)
        // Confirms the dialog the leave row opens.
        Launch.confirmDialog()

        // The activity started after leaving is built next and must be MainActivity.
        val main = Launch.next(info)
        assertEquals(MainActivity::class.java, main.javaClass)
        // A lambda so each poll looks up the conversations fragment again; it may be added after
        // the activity starts, hence singleOrNull and the null-safe view.
        val list = { (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ConversationsFragment>().singleOrNull()?.view }
        // The blank state shows only when the list is empty.
        Backend.waitUntil { list()?.findViewById<View>(R.id.blank_state_view)?.isShown == true }
        assertFalse("Main Street team" in Screens.texts(list()!!))
    }

    @Test
    fun aConversationTheServerLacksClosesWithTheError() {
        // No conversation 699 is held (one deleted meanwhile): the server answers 404.
        val info = Robolectric.buildActivity(ConversationInfoActivity::class.java, ConversationInfoActivity.newIntent(context, "1", "699")).setup().get()
        // The server's error closes the screen.
        Backend.waitUntil { info.isFinishing }
        // The error text is still found among the screen's views as it finishes.
        assertTrue(context.getString(R.string.status_server_error) in Screens.texts(info))
    }

    @Test
    fun theBarsArrowClosesTheScreen() {
        val info = Robolectric.buildActivity(ConversationInfoActivity::class.java, ConversationInfoActivity.newIntent(context, "1", "601")).setup().get()
        Backend.waitUntil { !info.findViewById<View>(R.id.progress_container_layout).isShown }
        // The toolbar's only ImageButton is its navigation arrow.
        Screens.all(info.findViewById(R.id.toolbar)).filterIsInstance<ImageButton>().single().performClick()
        assertTrue(info.isFinishing)
    }
}
