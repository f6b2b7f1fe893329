/*
 * Drives the member's time off list, the new and edit leave form, the request screen and the
 * comments screen against a backend that is reseeded before and after each test, so every test
 * starts from the same data. Tests follow navigation by building each next screen with open from
 * the intent the previous screen started. row climbs from a visible request number to its list
 * row, pickDate works the calendar sheet, and save clicks save and waits until the form finishes.
 * The new request is found by the number "6" in its row. The last test calls the repository
 * directly and bypasses the screens.
 */
package com.zalsato.android.features.my_time_off

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.comments.CommentsActivity
import com.zalsato.android.features.my_requests.ShowMyRequestActivity
import com.zalsato.android.features.my_time_off.requests.MyLeaveRequestsRepository
import com.zalsato.android.features.my_time_off.requests.new_edit.NewEditMyLeaveRequestFormActivity
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.zalsato.android.models.MyRequestType
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Launch
import com.zalsato.android.testing.Screens
import com.zalsato.android.utils.Extras
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The member's own time off request (jobs 32–34): asked for next Monday it is pending in her time
 * off, an edit moves it to Tuesday, its comments open, and cancelling marks it canceled and names
 * it. A comment written on a pending request, with another deleted, is counted on its screen when
 * the comments are left and when it is reopened. A request of
 * several days stays so once its draft is fetched again, and its row reads to its last day; one
 * that ends before it starts is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MyLeaveRequestTest {
    /**
     * Read through a getter, so each use returns the application of the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Computed from today when the test instance is created. On a Wednesday, plusWeeks(1) gives
     * next Wednesday, and withDayOfWeek moves back to the Monday of that ISO week, five days
     * ahead. On a Sunday it gives tomorrow.
     */
    private val monday = LocalDate.now().plusWeeks(1).withDayOfWeek(DateTimeConstants.MONDAY)

    /**
     * Reseeding before sign-in gives each test the same requests and comments, whatever an earlier
     * test created.
     */
    @Before
    fun signIn() {
        Backend.freshSeed()
        Backend.signIn()
    }

    /**
     * Reseeds again afterwards, so the requests and comments added here do not carry over to other
     * test classes.
     */
    @After
    fun resetData() = Backend.freshSeed()

    /**
     * Builds the activity and runs it up to resumed. The intent is often the one captured from the
     * previous screen's nextStartedActivity.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: android.content.Intent) = Robolectric.buildActivity(cls, intent).setup().get()

    private fun myTimeOff() = open(MyTimeOffActivity::class.java, MyTimeOffActivity.newIntent(context, "1", "122"))

    /**
     * Locale.US keeps the day and month names independent of the machine's locale.
     */
    private fun day(date: LocalDate) = date.toString("EEE, MMM d, yyyy", Locale.US)

    /** The texts of the list row that shows the request number. */
    private fun row(screen: Activity, number: String): View? {
        // Only a shown label counts. The result is null while the list has not loaded, and the
        // waits rely on that.
        var row: View = Screens.all(screen.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == number && it.isShown } ?: return null
        // Climbs parents up to the direct child of the RecyclerView, which is the row that takes
        // the click.
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /** Picks a date in the calendar sheet that the date input opens. */
    private fun pickDate(form: Activity, date: LocalDate) {
        // The click goes to the inner edit text of the start date field, not to its outer input
        // layout.
        form.findViewById<View>(R.id.start_date_text_input).findViewById<View>(R.id.text_input_edit_text).performClick()
        // The sheet is a dialog that appears after the click is handled, so it is awaited before
        // use.
        Backend.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // Moves the calendar to the date's month first, so that day's label is on the shown page.
        Screens.all(sheet).filterIsInstance<MaterialCalendarView>().first().currentDate = CalendarDay.from(date.year, date.monthOfYear, date.dayOfMonth)
        // Matching text alone is not enough: only an enabled label at full alpha is clicked, which
        // leaves out dimmed or disabled days with the same number.
        Screens.all(sheet).filterIsInstance<TextView>().first { it.text.toString() == date.dayOfMonth.toString() && it.isEnabled && it.alpha == 1f }.performClick()
    }

    /** The form of a new request, opened from the member's time off. */
    private fun newRequestForm(): Activity {
        val timeOff = myTimeOff()
        // clickMenuItem fires the bar's item directly, and the form is then built from the intent
        // the list started.
        shadowOf(timeOff).clickMenuItem(R.id.action_picker_menu_item)
        val form = open(NewEditMyLeaveRequestFormActivity::class.java, shadowOf(timeOff).nextStartedActivity)
        // The form fills in after it resumes, so the start date input is awaited before anything
        // is picked.
        Backend.waitUntil { form.findViewById<View>(R.id.start_date_text_input).isShown }
        return form
    }

    private fun save(form: Activity) {
        Backend.waitUntil { form.findViewById<View>(R.id.save_button).isShown }
        Screens.click(form, R.id.save_button)
        // Lets time pass until the form is finishing, which is the sign that the save completed.
        Launch.waitWhileTimePasses { form.isFinishing }
    }

    @Test
    fun aRequestForNextMondayIsPendingThenMovedToTuesdayThenCanceled() {
        val form = newRequestForm()
        pickDate(form, monday)
        save(form)

        // A fresh list is built instead of reusing an old one, so it loads the request just saved.
        val list = myTimeOff()
        Backend.waitUntil { row(list, "6") != null }
        val asked = Screens.texts(row(list, "6")!!)
        // The message carries all the row texts, so a failure shows what the row read. The date is
        // matched as a prefix, so more may follow it in the same text.
        assertTrue(asked.toString(), asked.any { it.startsWith(day(monday)) } && list.getString(R.string.status_pending) in asked)

        // The click starts the request screen, which is then built from that intent.
        row(list, "6")!!.performClick()
        val shown = open(ShowMyRequestActivity::class.java, shadowOf(list).nextStartedActivity)
        Backend.waitUntil { shown.getString(R.string.status_pending) in Screens.texts(shown) }
        // Edit is clicked only after the pending status shows, that is, once the request has
        // loaded.
        shadowOf(shown).clickMenuItem(R.id.action_edit)
        val edit = open(NewEditMyLeaveRequestFormActivity::class.java, shadowOf(shown).nextStartedActivity)
        Backend.waitUntil { edit.findViewById<View>(R.id.start_date_text_input).isShown }
        pickDate(edit, monday.plusDays(1))
        save(edit)

        val moved = myTimeOff()
        // Waits until row "6" starts with the date one day after monday. Until the list reloads,
        // it may still show Monday or no row at all.
        Backend.waitUntil { row(moved, "6")?.let { r -> Screens.texts(r).any { it.startsWith(day(monday.plusDays(1))) } } == true }
        row(moved, "6")!!.performClick()
        val again = open(ShowMyRequestActivity::class.java, shadowOf(moved).nextStartedActivity)
        Backend.waitUntil { again.getString(R.string.status_pending) in Screens.texts(again) }
        Screens.click(again, R.id.view_comments_button)
        // The comments screen is only checked through its intent here and is not built. The
        // commentable type extra marks the comments as belonging to a leave request.
        val comments = shadowOf(again).nextStartedActivity
        assertEquals(CommentsActivity::class.java.name, comments.component!!.className)
        assertEquals("LeaveRequest", comments.getStringExtra(Extras.COMMENTABLE_TYPE))

        shadowOf(again).clickMenuItem(R.id.action_cancel)
        // A lambda, so each call fetches the latest dialog again rather than holding one that may
        // not be shown yet.
        val dialog = { ShadowDialog.getLatestDialog() as? AlertDialog }
        Backend.waitUntil { dialog()?.isShowing == true }
        // The positive button confirms the cancel.
        dialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.waitWhileTimePasses { again.isFinishing }
        Launch.answer(moved, again)
        // The success message naming request "6" is awaited on the list screen, not on the request
        // screen that just finished.
        Backend.waitUntil { moved.getString(R.string.my_requests_leave_canceled_success, "6") in Screens.texts(moved) }

        // A third list, built after the cancel, must show the canceled status in row "6".
        val canceled = myTimeOff()
        Backend.waitUntil { row(canceled, "6")?.let { canceled.getString(R.string.status_canceled) in Screens.texts(it) } == true }
    }

    @Test
    fun aCommentOnMyPendingRequestIsCountedOnItsScreen() {
        // Request "403" is opened directly by its id, without going through the list.
        val shown = open(ShowMyRequestActivity::class.java, ShowMyRequestActivity.newIntent(context, "1", "403", MyRequestType.LEAVE))
        Backend.waitUntil { shown.getString(R.string.status_pending) in Screens.texts(shown) }
        Screens.click(shown, R.id.view_comments_button)
        val comments = Launch.next(shown)
        // A shown blank state means the comments have loaded and there are none yet, so the count
        // below starts from zero.
        Backend.waitUntil { comments.findViewById<View>(R.id.blank_state_view).isShown }
        comments.findViewById<EditText>(R.id.composer_view).setText("My doctor's note is on its way.")
        Screens.click(comments, R.id.send_button)
        // The second comment is sent only after the first appears, so the two are posted in order.
        Backend.waitUntil { "My doctor's note is on its way." in Screens.texts(comments.findViewById<View>(R.id.recycler_view)) }
        comments.findViewById<EditText>(R.id.composer_view).setText("Sent twice.")
        Screens.click(comments, R.id.send_button)
        val list = comments.findViewById<RecyclerView>(R.id.recycler_view)
        Backend.waitUntil { "Sent twice." in Screens.texts(list) }
        (0 until list.childCount).map(list::getChildAt).first { "Sent twice." in Screens.texts(it) }.performLongClick()
        Screens.click(comments, R.id.action_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Backend.waitUntil { "Sent twice." !in Screens.texts(list) }
        // Leaves through the bar's up button.
        shadowOf(comments).clickMenuItem(android.R.id.home)
        Launch.answer(shown, comments)
        // Two comments were sent and one deleted, so the button's text is formatted with a count
        // of 1.
        assertEquals(shown.getString(R.string.comments_view_comments, 1), shown.findViewById<TextView>(R.id.view_comments_button).text.toString())
        // Reopened, the request counts the comment that is left.
        val reopened = open(ShowMyRequestActivity::class.java, ShowMyRequestActivity.newIntent(context, "1", "403", MyRequestType.LEAVE))
        // Waiting for the pending status makes the count below come from the reloaded request.
        Backend.waitUntil { reopened.getString(R.string.status_pending) in Screens.texts(reopened) }
        assertEquals(shown.getString(R.string.comments_view_comments, 1), reopened.findViewById<TextView>(R.id.view_comments_button).text.toString())
    }

    @Test
    fun severalDaysStayChosenOnceTheDraftComesBack() {
        val form = newRequestForm()
        // Ticking the box makes the form fetch a new draft, and its summary is awaited next.
        Screens.click(form, R.id.multiple_days_check_box)
        // The draft that the form fetches again spans the two days, and its summary counts both.
        Backend.waitUntil { "16h00" in Screens.texts(form) }
        // After the draft comes back, the box is still ticked and the end date is still shown.
        assertTrue(form.findViewById<android.widget.CheckBox>(R.id.multiple_days_check_box).isChecked)
        assertTrue(form.findViewById<View>(R.id.end_date_text_input).isShown)
    }

    @Test
    fun aRequestOverTwoDaysReadsToItsLastDay() {
        // From today to tomorrow, as the form offers them.
        val form = newRequestForm()
        Screens.click(form, R.id.multiple_days_check_box)
        // Waits for the draft before saving, so the saved request spans both days.
        Backend.waitUntil { "16h00" in Screens.texts(form) }
        save(form)

        // The organization's day ends at midnight, so the request ends at the start of the day after tomorrow.
        val list = myTimeOff()
        Backend.waitUntil { row(list, "6") != null }
        val texts = Screens.texts(row(list, "6")!!)
        val today = LocalDate.now()
        // Dates are matched by containment rather than as a prefix, because the last day may
        // follow the first within the same text.
        assertTrue(texts.toString(), texts.any { day(today.plusDays(1)) in it } && texts.none { day(today.plusDays(2)) in it })
    }

    @Test
    fun aRequestEndingBeforeItStartsIsRefused() {
        // 17:00 on next Monday. The end is eight hours earlier, 09:00 the same day, so the range
        // runs backwards.
        val start = monday.toDateTimeAtStartOfDay().plusHours(17)
        // runBlocking collects the repository's flow, skips the loading states and keeps the first
        // settled result.
        val refused = runBlocking {
            MyLeaveRequestsRepository.createLeaveRequest(
                LeaveRequestInput(organizationId = "1".toInput(), memberId = "122".toInput(), startAt = start.toInput(), endAt = start.minusHours(8).toInput())
            ).first { !it.status.isLoading }
        }
        assertEquals(Status.ERROR, refused.status)
        // single() fails unless there is exactly one error, and that error must point at endAt.
        assertEquals("endAt", refused.errors?.errors?.single()?.errorFragment?.source)
    }
}
