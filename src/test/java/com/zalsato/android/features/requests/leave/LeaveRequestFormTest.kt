/*
 * Drives the manager's leave request form under Robolectric against the Backend helper and checks
 * each outcome on the member's own time-off screen, not on the form. Activities are never started
 * by the system here. When a click starts a screen, next reads the intent the shadow recorded and
 * builds that activity. pick finds a visible row text inside any dialog fragment and clicks its
 * RecyclerView row. finished and statusInTimeOff poll with Backend.waitUntil because server
 * replies arrive asynchronously. The seed is reset before and after each test because these tests
 * write to it.
 */
package com.zalsato.android.features.requests.leave

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.features.my_time_off.MyTimeOffActivity
import com.zalsato.android.features.navigation_menu.NavigationShortcutsActivity
import com.zalsato.android.features.requests.leave.new_edit.NewEditLeaveRequestFormActivity
import com.zalsato.android.features.requests.leave.overlapping_time_offs.OverlappingTimeOffsActivity
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.testing.record
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.views.components.RequestStatusPill
import com.zalsato.android.views.design_system.LabeledTextView
import com.zalsato.android.views.design_system.QuickAccessButtonView
import org.joda.time.LocalDate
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
import java.time.Duration

/**
 * The manager's leave request form: a leave created for an employee (job 63), a pending one
 * approved or declined (job 64); each shows in the member's own time off as the manager left it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class LeaveRequestFormTest {
    /**
     * A getter, so each use asks Robolectric for the application of the test now running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Reset before signing in, so leaves approved or declined elsewhere don't change the
        // statuses and request numbers asserted here.
        Backend.freshSeed()
        Backend.signIn("manager@example.com", "manager-pass")
    }

    /**
     * Resets again so later tests don't start from this test's writes.
     */
    @After
    fun restoreSeed() = Backend.freshSeed()

    @Test
    fun aLeaveCreatedForEmmaAndApprovedShowsInHerTimeOffOnceItHasAType() {
        // The create-leave shortcut opens a sheet of members first; the form comes only after one
        // is picked.
        val shortcuts = Robolectric.buildActivity(NavigationShortcutsActivity::class.java, NavigationShortcutsActivity.newIntent(context, "1")).setup().get()
        Screens.click(shortcuts, R.id.create_leave_request_menu_item)
        pick(shortcuts, "Emma Green")
        val form = next(shortcuts, NewEditLeaveRequestFormActivity::class.java)
        Backend.waitUntil { "Emma Green" in Screens.texts(form) }

        saveAndApprove(form)
        // The organization asks for a leave type: the server refuses the leave, the form stays.
        Backend.waitUntil { "Leave type id can't be blank" in Screens.texts(form) }
        assertFalse(form.isFinishing)

        // The leave type field is a nested component; the click goes to its inner edit text, which
        // opens the sheet that pick then searches.
        form.findViewById<View>(R.id.leave_type_text_input).findViewById<View>(R.id.text_input_edit_text).performClick()
        pick(form, "Vacation")
        // The left half saves again; the save-and-approve choice made earlier still holds, as the
        // approved status checked below shows.
        Screens.click(form, R.id.dropdown_button_left_side_button)
        finished(form)
        // Request number 6 in member 122's time-off list is the leave just created.
        assertEquals(RequestStatus.approved, statusInTimeOff("122", 6))
    }

    @Test
    fun approvingLeosPendingLeaveAndDecliningAnotherShowInHisTimeOff() {
        val approve = form("405")
        // Made to last two days, it stays so once the form has fetched its draft again.
        Screens.click(approve, R.id.multiple_days_check_box)
        // The duration text changes to "2d" only after the form has recomputed the draft with the
        // box checked.
        Backend.waitUntil { "2d" in Screens.texts(approve) }
        assertTrue(approve.findViewById<android.widget.CheckBox>(R.id.multiple_days_check_box).isChecked)
        saveAndApprove(approve)
        finished(approve)
        val decline = form("404")
        Screens.click(decline, R.id.decline_button)
        finished(decline)

        // Member 123's list numbers the approved request 5 and the declined one 4.
        assertEquals(RequestStatus.approved, statusInTimeOff("123", 5))
        assertEquals(RequestStatus.declined, statusInTimeOff("123", 4))
    }

    @Test
    fun anApprovedLeaveOpensReadOnlyWithItsDays() {
        val intent = NewEditLeaveRequestFormActivity.newIntent(context, "1", leaveRequestId = "401")
        val form = Robolectric.buildActivity(NewEditLeaveRequestFormActivity::class.java, intent).setup().get()
        Backend.waitUntil { "Family trip" in Screens.texts(form) }
        // An approved leave hides the editable date input and shows its days in read-only labeled
        // views instead.
        assertFalse(form.findViewById<View>(R.id.start_date_text_input).isShown)
        for (id in listOf(R.id.start_date_text_view, R.id.end_date_text_view)) {
            val days = form.findViewById<LabeledTextView>(id)
            assertTrue(days.isShown && !days.text.isNullOrBlank())
        }
    }

    @Test
    fun emmasVacationOverlappingLeosLeaveReadsToItsLastDay() {
        // Leo's pending leave, put on the days of Emma's vacation (20 and 21 days ahead, to the midnight after).
        val leave = Backend.record("404")
        // Copies every date field from record 402 onto 404, so the two leaves cover exactly the
        // same days.
        for (k in listOf("startAt", "endAt", "startDate", "endDate", "date", "multipleDays")) leave[k] = Backend.record("402")[k]
        val form = form("404")
        // The alert string is formatted with the count "1", one overlapping time off.
        val alert = context.getString(R.string.requests_time_off_overlapping_time_offs_1, "1")
        Backend.waitUntil { alert in Screens.texts(form) }
        // Of the quick access buttons, only the one showing the alert is clicked.
        Screens.all(form.window.decorView).filterIsInstance<QuickAccessButtonView>().first { alert in Screens.texts(it) }.performClick()
        val overlapping = next(form, OverlappingTimeOffsActivity::class.java)
        Backend.waitUntil { "Emma Green" in Screens.texts(overlapping) }
        // The start view holds one line per day; a two-day leave gives two lines.
        val days = overlapping.findViewById<TextView>(R.id.start_view).text.lines()
        // Day 21, not 22: a leave ending at the midnight that starts day 22 must read as ending on
        // day 21.
        val lastDay = DateUtils.getShortDateWithYear(context, LocalDate.now().plusDays(21).toDateTimeAtStartOfDay())
        // The screen capitalises the date's first letter, so the expected text is capitalised the
        // same way.
        assertTrue(days.toString(), days.size == 2 && days[1].startsWith(lastDay.replaceFirstChar { it.uppercase() }))
    }

    /** A request opened as a row of the leave list opens it. */
    private fun form(requestId: String): NewEditLeaveRequestFormActivity {
        val intent = NewEditLeaveRequestFormActivity.newIntent(context, "1", leaveRequestId = requestId)
        val form = Robolectric.buildActivity(NewEditLeaveRequestFormActivity::class.java, intent).setup().get()
        // Every request opened through this helper belongs to the member shown as "Lee Park", so
        // that text means the request has loaded.
        Backend.waitUntil { "Lee Park" in Screens.texts(form) }
        return form
    }

    /** Chooses "save and approve" from the save button's options, then saves. */
    private fun saveAndApprove(form: Activity) {
        // The right half opens the save options sheet; the left half then saves with the option
        // chosen.
        Screens.click(form, R.id.dropdown_button_right_side_button)
        pick(form, context.getString(R.string.general_save_and_approve))
        Screens.click(form, R.id.dropdown_button_left_side_button)
    }

    /** Taps the row showing [text] in the sheet that the screen shows. */
    private fun pick(activity: Activity, text: String) {
        var row: View? = null
        Backend.waitUntil {
            // Child fragment managers are included as well, because a sheet may be shown by a
            // fragment rather than by the activity.
            val sheets = (activity as FragmentActivity).supportFragmentManager.fragments
                .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<DialogFragment>()
            // Searches only the decor views of dialogs that exist; isShown skips rows that are
            // laid out but hidden.
            row = sheets.mapNotNull { it.dialog?.window?.decorView }.flatMap { Screens.all(it) }
                .filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it.isShown }
            row != null
        }
        var view: View = row!!
        // Climbs to the item view the RecyclerView holds and clicks that, not the TextView; the
        // text must sit inside a RecyclerView, or the cast fails at the root.
        while (view.parent !is RecyclerView) view = view.parent as View
        view.performClick()
        // Runs the work the click posted to the main looper before the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <A : Activity> next(from: Activity, type: Class<A>): A {
        // Takes the latest intent that from started and consumes it; it must name type, or the
        // assertion fails.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The form closes once the server has saved it and its confirmation has played. */
    private fun finished(form: Activity) = Backend.waitUntil {
        // Each poll advances the main clock by 200 ms, so delayed work such as the confirmation
        // can run before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        form.isFinishing
    }

    /** The status that the member's time off shows on request number [index]. */
    private fun statusInTimeOff(memberId: String, index: Int): RequestStatus {
        val screen = Robolectric.buildActivity(MyTimeOffActivity::class.java, MyTimeOffActivity.newIntent(context, "1", memberId)).setup().get()
        var pill: RequestStatusPill? = null
        Backend.waitUntil {
            // Finds the number view whose text equals index; for index 6 that is the row numbered
            // "6".
            val number = Screens.all(screen.window.decorView).filterIsInstance<TextView>()
                .firstOrNull { it.id == R.id.number_text_view && it.text.toString() == index.toString() }
            var row: View? = number
            // A safe cast, so a view with no RecyclerView ancestor leaves row null instead of
            // throwing, and the poll continues.
            while (row != null && row.parent !is RecyclerView) row = row.parent as? View
            pill = row?.let { Screens.all(it) }?.filterIsInstance<RequestStatusPill>()?.firstOrNull()
            pill != null
        }
        return pill!!.status
    }
}
