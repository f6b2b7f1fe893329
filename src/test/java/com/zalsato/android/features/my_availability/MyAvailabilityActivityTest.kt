/*
 * Tests the member's availability screens in Robolectric against the test backend, with the seed
 * reset before and after each test since they cancel and submit lists. The seed holds an approved
 * week and a list waiting for approval; while the waiting one exists, the tab bar shows, and the
 * pending tab offers its cancel button. Adding a day goes through the day form as a started
 * activity whose result the test hands back itself. The last test checks the order of headers and
 * statuses on the list of requests.
 */
package com.zalsato.android.features.my_availability

import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.features.requests.availability.AvailabilityRequestsActivity
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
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
import org.robolectric.annotation.Config

/**
 * The member's availability (job 38): the week's approved list, day by day, and the list waiting
 * for approval on its own tab, whose request can be canceled; a day added to the week's list
 * submits it as a new list, which waits for approval.
 */
@RunWith(RobolectricTestRunner::class)
// Tall enough for the whole week's list to be laid out.
@Config(qualifiers = "w411dp-h2400dp")
class MyAvailabilityActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Reset before each test, since the test before may have canceled or submitted a list.
        Backend.freshSeed()
        Backend.signIn()
    }

    @After
    fun resetData() = Backend.freshSeed()

    @Test
    fun theWeekShowsTheApprovedListAndThePendingOneCanBeCanceled() {
        val intent = MyAvailabilityActivity.newIntent(context, organizationId = "1")
        val screen = Robolectric.buildActivity(MyAvailabilityActivity::class.java, intent).setup().get()
        // This entry belongs to the week's approved list, so its showing means the screen has
        // loaded.
        Backend.waitUntil { "Evening classes on Thursdays" in Screens.texts(screen) }

        val texts = Screens.texts(screen)
        assertTrue(screen.getString(R.string.my_availability_title) in texts)
        assertTrue(screen.getString(R.string.my_availability_preferences_unavailable_all_day) in texts)
        // The tab bar shows because a list is waiting for approval.
        assertTrue(screen.findViewById<android.view.View>(R.id.tabs_app_bar_layout).isVisible)

        // The pending tab shows the waiting list and its cancel button.
        Screens.click(screen, R.id.pending_radio_button)
        val cancel = screen.getString(R.string.my_availability_cancel_request)
        Backend.waitUntil { cancel in Screens.texts(screen) }
        val button = Screens.all(screen.window.decorView)
            .filterIsInstance<android.widget.TextView>().first { it.text.toString() == cancel }
        button.performClick()

        // With no list waiting, the tab bar is hidden.
        Backend.waitUntil { !screen.findViewById<android.view.View>(R.id.tabs_app_bar_layout).isVisible }
        // The approved list is still shown.
        Backend.waitUntil { "Evening classes on Thursdays" in Screens.texts(screen) }
        assertFalse(cancel in Screens.texts(screen))

        // Its request is canceled with it: the manager has none left to answer.
        Backend.signIn("manager@example.com", "manager-pass")
        // The manager's availability requests list for organization 1.
        val requests = Robolectric.buildActivity(AvailabilityRequestsActivity::class.java, AvailabilityRequestsActivity.newIntent(context, "1")).setup().get()
        // The blank state means no request is left to answer.
        Backend.waitUntil { requests.findViewById<android.view.View>(R.id.blank_state_view).isShown }
    }

    @Test
    fun aDayAddedToTheWeekSubmitsANewListThatWaitsForApproval() {
        val screen = Robolectric.buildActivity(MyAvailabilityActivity::class.java, MyAvailabilityActivity.newIntent(context, organizationId = "1")).setup().get()
        Backend.waitUntil { "Evening classes on Thursdays" in Screens.texts(screen) }
        // The list waiting for approval is withdrawn first, so that the new one is the week's.
        Screens.click(screen, R.id.pending_radio_button)
        val cancel = screen.getString(R.string.my_availability_cancel_request)
        Backend.waitUntil { cancel in Screens.texts(screen) }
        Screens.all(screen.window.decorView).filterIsInstance<android.widget.TextView>().first { it.text.toString() == cancel }.performClick()
        // The waiting list is gone and the approved week is shown, so an added day changes this
        // week's list.
        Backend.waitUntil { !screen.findViewById<android.view.View>(R.id.tabs_app_bar_layout).isVisible && "Evening classes on Thursdays" in Screens.texts(screen) }

        // Each day can have its own add button, so the first one shown is used.
        Screens.all(screen.window.decorView).first { it.id == R.id.add_button && it.isShown }.performClick()
        // The add button starts the day form; its intent is taken to build the form directly.
        val dayIntent = shadowOf(screen).nextStartedActivity
        val day = Robolectric.buildActivity(NewEditAvailabilityActivity::class.java, dayIntent).setup().get()
        Screens.click(day, R.id.unavailable_radio_button)
        // Set directly, as a tap on the switch would.
        day.findViewById<android.widget.CompoundButton>(R.id.all_day_switch).isChecked = true
        shadowOf(day).clickMenuItem(R.id.action_save)
        // Hands the form's result back to the week screen, as the system would once the form
        // closes.
        shadowOf(screen).receiveResult(dayIntent, android.app.Activity.RESULT_OK, shadowOf(day).resultIntent)

        // The footer button shows once the week has an unsaved change.
        Backend.waitUntil { screen.findViewById<android.view.View>(R.id.footer_button_view).isShown }
        // At least two all-day-unavailable entries: the seed's one and the day just added.
        assertTrue(Screens.texts(screen).count { it == screen.getString(R.string.my_availability_preferences_unavailable_all_day) } >= 2)
        Screens.click(screen, R.id.footer_button_view)
        // Submitting creates a waiting list, so the tab bar shows again.
        Backend.waitUntil { screen.findViewById<android.view.View>(R.id.tabs_app_bar_layout).isVisible }
        Screens.click(screen, R.id.pending_radio_button)
        Backend.waitUntil { cancel in Screens.texts(screen) }
        // The new list still holds the week's approved entry; on failure the message lists the
        // screen's texts.
        assertTrue(Screens.texts(screen).toString(), "Evening classes on Thursdays" in Screens.texts(screen))
    }

    @Test
    fun theRequestsListShowsTheWaitingListThenTheApprovedOneAmongTheOthers() {
        val screen = Robolectric.buildActivity(MyAvailabilityListRequestsActivity::class.java, MyAvailabilityListRequestsActivity.newIntent(context, "1")).setup().get()
        // In expected order: pending header, pending status, other requests header, approved
        // status.
        val headersAndStatuses = listOf(R.string.my_availability_list_requests_pending_approval, R.string.status_pending, R.string.my_availability_list_requests_others, R.string.status_approved)
            .map { screen.getString(it) }
        // The other requests header, index 2, shows once the list has loaded.
        Backend.waitUntil { headersAndStatuses[2] in Screens.texts(screen) }
        // Screen texts are filtered to these four strings and compared in order, so an extra
        // status or a different order fails.
        assertEquals(headersAndStatuses, Screens.texts(screen).filter { it in headersAndStatuses })
    }
}
