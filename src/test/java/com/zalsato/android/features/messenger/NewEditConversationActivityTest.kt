/*
 * Walks the screens that start and edit conversations, in Robolectric against the test backend.
 * Screens opened through open are kept in opened and destroyed in reverse order after the test.
 * follow reads the next intent an activity started, checks its target class and opens it, so each
 * step runs in the screen the app itself would show. The group's title and the info screen are
 * checked on screens kept open, so the updates must reach them without reopening; the
 * conversations channel's sticky event is awaited before the rename for that reason.
 */
package com.zalsato.android.features.messenger

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zalsato.android.R
import com.zalsato.android.events.WSConversationsChannelConnectedEvent
import com.zalsato.android.features.employees.show.EmployeeActivity
import com.zalsato.android.features.messenger.conversation.ConversationActivity
import com.zalsato.android.features.messenger.conversation.ConversationInfoActivity
import com.zalsato.android.features.messenger.new_edit.NewEditConversationActivity
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Starting conversations and editing them (job 44): Emma writes to Leo from his profile; she
 * starts a group with Leo and Maria, names it, and adds Nora.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class NewEditConversationActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * out Activity lets one list hold controllers of different screen types.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun signIn() {
        Backend.signIn()
        // The conversations channel event stays from earlier tests, so it is cleared before this
        // one waits for it.
        EventBus.getDefault().removeAllStickyEvents()
    }

    @After
    fun close() {
        // Reversed, so a screen is destroyed before the one that started it.
        opened.reversed().forEach { it.pause().stop().destroy() }
    }

    private fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

    /** Opens the screen that [from] starts next. */
    private fun <A : Activity> follow(from: Activity, type: Class<A>): A {
        var next: Intent? = null
        // nextStartedActivity takes intents off the activity's list as it reads them, so the poll
        // keeps the first non-null one in next.
        Backend.waitUntil { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        // The started intent must target the expected class before it is opened.
        assertEquals(type.name, next!!.component!!.className)
        return open(type, next!!)
    }

    /**
     * The toolbar title, used to tell the two conversations apart.
     */
    private fun title(chat: Activity) = chat.findViewById<TextView>(R.id.toolbar_title_view).text.toString()

    @Test
    fun emmaWritesToLeoFromHisProfileThenStartsAGroupNamesItAndAddsAMember() {
        val profile = open(EmployeeActivity::class.java, EmployeeActivity.newIntent(context, "1", "123"))
        // The phone number shows once the profile has loaded.
        Backend.waitUntil { "555-0103" in Screens.texts(profile) }
        Screens.click(profile, R.id.messenger_button)
        // The choice sheet is a dialog fragment held by the profile's fragments' child managers,
        // not by the activity's own manager.
        val sheets = { (profile as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DialogFragment>() }
        Backend.waitUntil { sheets().isNotEmpty() }
        val choices = sheets().single()
        // Picks the row offering to contact the coworker through the messenger.
        Screens.clickRow(choices.dialog!!.window!!.decorView, profile.getString(R.string.employees_show_contact_via))
        val withLeo = follow(profile, ConversationActivity::class.java)
        // A one-to-one conversation is titled with the other member's name.
        Backend.waitUntil { title(withLeo) == "Lee Park" }

        // A group, started from the conversation list's button.
        val newConversation = open(NewEditConversationActivity::class.java, NewEditConversationActivity.newIntent(context, "1", null))
        // The member list has loaded once this name shows.
        Backend.waitUntil { "Maria Stone" in Screens.texts(newConversation) }
        Screens.clickRow(newConversation.window.decorView, "Lee Park")
        Screens.clickRow(newConversation.window.decorView, "Maria Stone")
        // Saving with two members picked creates the group and starts its chat.
        shadowOf(newConversation).clickMenuItem(R.id.action_save)
        val group = follow(newConversation, ConversationActivity::class.java)
        // A group without a name is titled with its members' names joined by ", "; compared as
        // sets, so their order does not matter.
        Backend.waitUntil { title(group).split(", ").toSet() == setOf("Lee Park", "Maria Stone") }
        Backend.waitUntil { EventBus.getDefault().getStickyEvent(WSConversationsChannelConnectedEvent::class.java) != null }

        shadowOf(group).clickMenuItem(R.id.action_info)
        // The info screen is reached from the chat's menu.
        val info = follow(group, ConversationInfoActivity::class.java)
        // Loaded, as a user waits for it: the overlay covers the screen until the conversation arrives, and a later
        // arrival would undo the rename.
        Backend.waitUntil { info.findViewById<View>(R.id.change_name_view).isShown && !info.findViewById<View>(R.id.progress_container_layout).isShown }
        Screens.click(info, R.id.change_name_view)
        // The rename row opens an AlertDialog with one text field.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        Screens.all(dialog.window!!.decorView).filterIsInstance<EditText>().single().setText("Weekend crew")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The info screen shows the new name.
        Backend.waitUntil { "Weekend crew" in Screens.texts(info) }
        // The chat opened earlier shows it too, without being reopened.
        Backend.waitUntil { title(group) == "Weekend crew" }

        // Nora joins; the chat hears of it and tells the info screen.
        Screens.click(info, R.id.add_people_container_layout)
        // The add-people screen opens from the info screen.
        val addPeople = follow(info, NewEditConversationActivity::class.java)
        Backend.waitUntil { "Nora Quinn" in Screens.texts(addPeople) }
        // Current members are not offered again.
        assertFalse("Maria Stone" in Screens.texts(addPeople))
        Screens.clickRow(addPeople.window.decorView, "Nora Quinn")
        shadowOf(addPeople).clickMenuItem(R.id.action_save)
        // Saving closes the add-people screen.
        Backend.waitUntil { addPeople.isFinishing }
        // The new member shows on the info screen kept open.
        Backend.waitUntil { "Nora Quinn" in Screens.texts(info) }
    }
}
