/*
 * Tests the member's schedule requests against the test backend, with the seed reset before and
 * after each test since each one changes requests. Screens open through Robolectric and each step
 * waits through Backend.waitUntil, or through until, which turns a timeout into an AssertionError
 * listing the screen's texts. section slices the flat list of screen texts by the three section
 * headers, so counts can be checked per section. Swaps are answered on seed request 412, the
 * open-shift request is 421, and offers start from the member's shift 204.
 */
package com.zalsato.android.features.my_requests

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.features.scheduler.show.ShowMyShiftActivity
import com.zalsato.android.features.shifts_transfer.NewEditTransferActivity
import com.zalsato.android.features.upcoming_shifts.UpcomingShiftsActivity
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.models.MyRequestType
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Launch
import com.zalsato.android.testing.Screens
import com.zalsato.android.testing.store
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.views.design_system.shift_card.ShiftCardView
import org.joda.time.DateTime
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * The member's schedule requests (job 29): an offer of her shift asked from the shift and then
 * canceled (job 35), a new offer listing the coworkers it was offered to, the suggestions of a
 * swap asked of her accepted or declined (job 36), and her open-shift request left (job 37).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MyRequestsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Reset before each test, since the test before may have changed requests or shifts.
        Backend.freshSeed()
        Backend.signIn()
    }

    @After
    fun resetData() = Backend.freshSeed()

    /**
     * The member's requests list for organization 1 and member 122.
     */
    private fun myRequests() =
        Robolectric.buildActivity(MyRequestsActivity::class.java, MyRequestsActivity.newIntent(context, "1", "122", null, false)).setup().get()

    /**
     * Builds and resumes any activity from an intent, for screens started by others.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: android.content.Intent) = Robolectric.buildActivity(cls, intent).setup().get()

    /** The texts under a section header of the requests list, up to the next header. */
    private fun section(screen: Activity, header: Int): List<String> {
        // All texts of the screen in view order; the section is the run of texts after its header.
        val texts = Screens.texts(screen)
        val headers = listOf(R.string.my_requests_sections_needing_your_action, R.string.my_requests_sections_awaiting_action_from_others, R.string.my_requests_sections_other_requests)
            .map { screen.getString(it) }
        // With texts [A, H1, x, y, H2, z] and header H1, start is 1, rest is [x, y, H2, z], and
        // takeWhile keeps [x, y].
        val start = texts.indexOf(screen.getString(header))
        // A header not shown gives an empty section.
        if (start < 0) return emptyList()
        val rest = texts.drop(start + 1)
        return rest.takeWhile { it !in headers }
    }

    private fun clickRow(screen: Activity, text: String) {
        // The first text view with this exact text; none found makes first throw.
        var row: View = Screens.all(screen.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }
        // Climbs to the list item, the view whose parent is the RecyclerView, which takes the
        // click.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }

    private fun confirmDialog() {
        // Read again on each poll, and as? gives null while the latest dialog is not an
        // AlertDialog.
        val dialog = { ShadowDialog.getLatestDialog() as? AlertDialog }
        Backend.waitUntil { dialog()?.isShowing == true }
        // Confirms with the positive button.
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Waits for the condition, naming the screen's texts when it does not come. */
    private fun until(screen: Activity, condition: () -> Boolean) =
        try { Backend.waitUntil(condition = condition) } catch (e: IllegalStateException) { throw AssertionError(Screens.texts(screen).toString(), e) }

    @Test
    fun anOfferOfMyShiftShowsInMyRequestsAndCancelingItTakesItOffPending() {
        val shift = open(ShowMyShiftActivity::class.java, ShowMyShiftActivity.newIntent(context, "1", "204"))
        Backend.waitUntil { shift.getString(R.string.scheduler_show_shift_offer) in Screens.texts(shift) }
        // Climbs to the first ancestor with a click listener, the tile that takes the tap.
        Screens.all(shift.window.decorView).filterIsInstance<TextView>().first { it.text == shift.getString(R.string.scheduler_show_shift_offer) }
            .let { var tile: View = it; while (!tile.hasOnClickListeners()) tile = tile.parent as View; tile.performClick() }
        val formIntent = shadowOf(shift).nextStartedActivity
        // The offer tile starts the transfer form.
        assertEquals(NewEditTransferActivity::class.java.name, formIntent.component!!.className)
        val form = open(NewEditTransferActivity::class.java, formIntent)
        Backend.waitUntil { "Lee Park" in Screens.texts(form) }
        // Picks the coworker to offer the shift to.
        clickRow(form, "Lee Park")
        shadowOf(form).clickMenuItem(R.id.action_save)
        // Saving closes the form.
        Backend.waitUntil { form.isFinishing }

        val requests = myRequests()
        val awaiting = R.string.my_requests_sections_awaiting_action_from_others
        // Two offers wait on others: the seed's and the one just made.
        Backend.waitUntil { section(requests, awaiting).count { it == requests.getString(R.string.my_requests_transfer_sub_type_offer) } == 2 }
        assertTrue(section(requests, awaiting).contains("Main Street"))

        // Opens the first row showing the location.
        clickRow(requests, "Main Street")
        val shown = open(ShowMyRequestActivity::class.java, shadowOf(requests).nextStartedActivity)
        Backend.waitUntil { "Lee Park" in Screens.texts(shown) }
        // Cancel is in the menu and asks for confirmation.
        shadowOf(shown).clickMenuItem(R.id.action_cancel)
        confirmDialog()
        Backend.waitUntil { shown.isFinishing }

        // The list that opened it shows the change without being opened again.
        val after = requests
        // The list opened before the cancel gains the other-requests section once the change
        // arrives.
        Backend.waitUntil { section(after, R.string.my_requests_sections_other_requests).isNotEmpty() }
        // One offer is left waiting on others.
        assertEquals(1, section(after, awaiting).count { it == after.getString(R.string.my_requests_transfer_sub_type_offer) })
        // The canceled offer shows under other requests with its canceled status.
        assertTrue(section(after, R.string.my_requests_sections_other_requests).contains(after.getString(R.string.status_canceled)))
    }

    /** A shift's hours as its card shows them. */
    private fun hours(start: Int, end: Int) =
        DateUtils.getTime(context, DateTime.now().withTime(start, 0, 0, 0)) + " - " + DateUtils.getTime(context, DateTime.now().withTime(end, 0, 0, 0))

    /** Leo's swap asks Emma for her shift of the day after tomorrow (07:00) against his (08:00, in three days). */
    private fun answerLeosSwap(button: Int) {
        // Opens seed request 412 as a swap.
        val shown = open(ShowMyRequestActivity::class.java, ShowMyRequestActivity.newIntent(context, "1", "412", MyRequestType.TRANSFER, TransferRequestSubType.swap))
        // Read again each time, as the cards come with the request's data.
        val cards = { Screens.all(shown.window.decorView).filterIsInstance<ShiftCardView>() }
        // The hours are built with the same time formatting the cards use, so texts compare as
        // shown.
        until(shown) { cards().any { hours(7, 15) in Screens.texts(it) } }
        // Picks the card of the member's own shift before the answer button is pressed.
        cards().first { hours(7, 15) in Screens.texts(it) }.performClick()
        Screens.click(shown, button)
        // Answering closes the request screen.
        Backend.waitUntil { shown.isFinishing }
    }

    private fun upcomingShifts(): List<String> {
        val screen = open(UpcomingShiftsActivity::class.java, UpcomingShiftsActivity.newIntent(context, "1", "122"))
        // A shift the member holds throughout, so its showing means the list has loaded.
        until(screen) { hours(9, 17) in Screens.texts(screen) }
        return Screens.texts(screen)
    }

    @Test
    fun acceptingASwapGivesEachOfUsTheOthersShift() {
        // Before the swap, the member holds her own shift.
        assertTrue(upcomingShifts().contains(hours(7, 15)))
        answerLeosSwap(R.id.accept_button)

        val shifts = upcomingShifts()
        assertTrue(shifts.toString(), shifts.contains(hours(8, 16)))
        // After the accept, she holds the other shift and not hers.
        assertFalse(shifts.contains(hours(7, 15)))
        val requests = myRequests()
        Backend.waitUntil { section(requests, R.string.my_requests_sections_awaiting_action_from_others).isNotEmpty() }
        // The accepted swap no longer waits on her.
        assertTrue(section(requests, R.string.my_requests_sections_needing_your_action).isEmpty())
    }

    @Test
    fun decliningASwapLeavesMyShift() {
        answerLeosSwap(R.id.decline_button)

        val shown = open(ShowMyRequestActivity::class.java, ShowMyRequestActivity.newIntent(context, "1", "412", MyRequestType.TRANSFER, TransferRequestSubType.swap))
        until(shown) { hours(7, 15) in Screens.texts(shown) }
        // Once answered, the accept and decline buttons are hidden.
        assertFalse(shown.findViewById<View>(R.id.button_container_layout).isShown)
        // The declined swap leaves her shift in place.
        assertTrue(upcomingShifts().contains(hours(7, 15)))
    }

    @Test
    fun leavingMyOpenShiftRequestCancelsIt() {
        // Seed request 421 as an open-shift request, still pending.
        val shown = open(ShowMyRequestActivity::class.java, ShowMyRequestActivity.newIntent(context, "1", "421", MyRequestType.OPEN_SHIFT))
        Backend.waitUntil { shown.getString(R.string.status_pending) in Screens.texts(shown) }
        shadowOf(shown).clickMenuItem(R.id.action_cancel)
        confirmDialog()
        // Confirmed cancel closes the screen.
        Backend.waitUntil { shown.isFinishing }

        val requests = myRequests()
        Backend.waitUntil { section(requests, R.string.my_requests_sections_other_requests).isNotEmpty() }
        // The left request shows under other requests with its type.
        assertTrue(section(requests, R.string.my_requests_sections_other_requests).contains(requests.getString(R.string.my_requests_types_open_shift)))
    }

    /** Opens Emma's shift of tomorrow and taps its action tile that reads [text]. */
    private fun tapTile(text: (Activity) -> String): Activity {
        // Shift 204 is the member's shift the tiles belong to.
        val shift = Robolectric.buildActivity(ShowMyShiftActivity::class.java, ShowMyShiftActivity.newIntent(context, "1", "204")).setup().get()
        // Takes the tile's text as a function of the screen, since it is read from the screen's
        // string resources.
        Backend.waitUntil { text(shift) in Screens.texts(shift) }
        var tile: View = Screens.all(shift.window.decorView).filterIsInstance<TextView>().first { it.text == text(shift) }
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        tile.performClick()
        val intent = shadowOf(shift).nextStartedActivity
        // The class named by the started intent's component is loaded and built, whichever screen
        // the tile opens.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    @Test
    fun aNewOfferListsTheCoworkerItWasOfferedTo() {
        val form = tapTile { it.getString(R.string.scheduler_show_shift_offer) }
        Backend.waitUntil { "Nora Quinn" in Screens.texts(form) }
        var row: View = Screens.all(form.window.decorView).filterIsInstance<TextView>().first { it.text == "Nora Quinn" }
        while (row.parent !is RecyclerView) row = row.parent as View
        // The row, not its text, takes the click.
        row.performClick()
        shadowOf(form).clickMenuItem(R.id.action_save)
        Backend.waitUntil { form.isFinishing }

        // The seed's offer and swap are numbers 1 and 2.
        val shown = tapTile { it.getString(R.string.my_schedule_shift_view_offer, "3") }
        // The view-offer tile opens the new offer, which lists the coworker it was offered to.
        Backend.waitUntil { "Nora Quinn" in Screens.texts(shown) }
        // Only the picked coworker is listed; on failure the message lists the screen's texts.
        assertFalse(Screens.texts(shown).toString(), "Lee Park" in Screens.texts(shown))
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun anOfferWhoseJustificationIsRefusedAgainKeepsItsForm() {
        // The server refuses every offer's justification, as it does one it finds wanting.
        val store = Backend.store()
        // Reaches the store's private rules by reflection and marks the justification required for
        // createTransferRequest, so every offer is refused.
        val rules = store.javaClass.getDeclaredField("rules").apply { isAccessible = true }.get(store) as Map<String, Any?>
        (rules["Mutation.createTransferRequest"] as MutableMap<String, Any?>)["required"] = listOf("transferRequest.justification")
        val form = tapTile { it.getString(R.string.scheduler_show_shift_offer) }
        Backend.waitUntil { "Nora Quinn" in Screens.texts(form) }
        clickRow(form, "Nora Quinn")
        val field = { form.findViewById<EditText>(R.id.edit_text_justification) }
        // A snackbar text in the form's views shows the refusal.
        val refusal = { Screens.all(form.window.decorView).any { it.id == com.google.android.material.R.id.snackbar_text } }
        // Two tries with different texts, each refused.
        for (text in listOf("Doctor", "Doctor visit")) {
            field().setText(text)
            // Lets time pass until the earlier refusal's snackbar is gone, so the next check sees
            // a new one.
            Launch.waitWhileTimePasses { !refusal() }
            shadowOf(form).clickMenuItem(R.id.action_save)
            Launch.waitWhileTimePasses { refusal() }
        }
        // Refused twice, the form stays open.
        assertFalse(form.isFinishing)
        // The field still holds the second text.
        assertEquals("Doctor visit", field().text.toString())
    }
}
