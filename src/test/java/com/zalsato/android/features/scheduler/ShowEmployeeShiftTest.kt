package com.zalsato.android.features.scheduler

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.api.Status
import com.zalsato.android.features.scheduler.delete_shift.DeleteShiftActivity
import com.zalsato.android.features.scheduler.new_edit_shift.NewEditShiftActivity
import com.zalsato.android.features.scheduler.show.ShowShiftActivity
import com.zalsato.android.features.scheduler.transfer_copy_shift.CopyShiftActivity
import com.zalsato.android.features.scheduler.transfer_copy_shift.TransferShiftActivity
import com.zalsato.android.graphql.type.ShiftStatus
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.utils.DateUtils
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.time.Duration

/**
 * An employee's shift as the manager sees it (job 58), and what its screen offers: delete it
 * (job 59), transfer or copy it to another member (job 60), whose hours of the week it shows before
 * and after. In the seed, Nora's shift of today is 215, with its history; Leo's shifts 216 (a draft), 217 and
 * 218 lie 12, 13 and 15 days ahead, and his weekly series 2291, 2292 and 2293 from 25 days ahead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ShowEmployeeShiftTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        Backend.signIn(Backend.MANAGER_EMAIL, Backend.MANAGER_PASSWORD)
    }

    private fun showShift(shiftId: String): ShowShiftActivity {
        val shift = Robolectric.buildActivity(ShowShiftActivity::class.java, ShowShiftActivity.newIntent(context, "1", shiftId)).setup().get()
        // The tiles are set up once the shift has come.
        Backend.waitUntil { context.getString(R.string.scheduler_show_shift_transfer) in Screens.texts(shift) }
        return shift
    }

    /** Starts the screen that [from] asked for, as the system would. */
    private fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivityForResult.intent
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Waits for the screen to answer RESULT_OK, then lets its feedback run until it closes. */
    private fun finished(activity: Activity) {
        Backend.waitUntil { shadowOf(activity).resultCode == Activity.RESULT_OK }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(activity.isFinishing)
    }

    /** Taps the view as a finger does: a disabled view lets the tap go by. */
    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
    }

    /** The shift as the manager reads it: null once deleted. */
    private fun shift(shiftId: String) = await(SchedulerRepository.getShift("1", shiftId)).organization?.shift

    private fun memberOf(shiftId: String) = shift(shiftId)?.shiftFieldsFragment?.shiftDetailsCommonFieldsFragment?.member?.simpleMemberFragment?.id

    /** The ids of the shifts on Emma's schedule that day, as she reads it. */
    private fun shiftsOfEmma(day: LocalDate): List<String> {
        Backend.signIn()
        val data = await(SchedulerRepository.mySchedule("1", day, day, null, null))
        return data.member!!.schedule!!.days.flatMap { it.shifts }.map { it.shiftSummaryFragment.id }
    }

    private fun <T> await(live: LiveData<Resource<T>>): T {
        live.observeForever { }
        Backend.waitUntil { live.value?.status == Status.SUCCESS }
        return live.value!!.data!!
    }

    @Test
    fun theShiftShowsItsEmployeeItsHistoryAndItsBreakInTheEditForm() {
        val shift = showShift("215")
        assertTrue(Screens.texts(shift).toString(), "Nora Quinn" in Screens.texts(shift))

        Screens.all(shift.window.decorView).filterIsInstance<Toolbar>().first { it.menu.findItem(R.id.logsMenuItem) != null }
            .menu.performIdentifierAction(R.id.logsMenuItem, 0)
        val history = { shift.supportFragmentManager.findFragmentByTag("LogsFragmentTag")?.view?.let { Screens.texts(it) }.orEmpty() }
        Backend.waitUntil { "Maria Stone created the shift" in history() }

        // Its edit form lists its break.
        Screens.click(shift, R.id.first_action_tile)
        val edit = next(shift, NewEditShiftActivity::class.java)
        Backend.waitUntil { "0h30" in Screens.texts(edit) }
    }

    @Test
    fun emmasVacationReadsToItsLastDay() {
        // 241 in the seed: 20 and 21 days ahead, to the midnight after, with no break.
        val shift = showShift("241")
        val header = shift.findViewById<android.widget.TextView>(R.id.date_text_view).text.toString()
        val lastDay = DateUtils.getShortDateWithYear(context, LocalDate.now().plusDays(21).toDateTimeAtStartOfDay())
        assertTrue(header, header.endsWith(lastDay.replaceFirstChar { it.uppercase() }))
        assertFalse(Screens.texts(shift).toString(), Screens.texts(shift).any { it.endsWith(" min") })
    }

    @Test
    fun deletingOneOfLeosShiftsRemovesItFromHisSchedule() {
        val shift = showShift("216")
        Screens.click(shift, R.id.delete_shift_button)
        val delete = next(shift, DeleteShiftActivity::class.java)
        Backend.waitUntil { delete.findViewById<android.widget.TextView>(R.id.subtitle_view).text.isNotEmpty() }
        Screens.click(delete, R.id.delete_button)
        finished(delete)

        assertNull(shift("216"))
    }

    @Test
    fun transferringLeosShiftToEmmaMovesItToHersOnceSheIsPicked() {
        val shift = showShift("217")
        Screens.click(shift, R.id.second_action_tile)
        val transfer = next(shift, TransferShiftActivity::class.java)
        Backend.waitUntil { "Emma Green" in Screens.texts(transfer) }
        // Emma's row reads her hours of that week (her eight-hour shifts of the seed, by days from today), then with the shift.
        val monday = LocalDate.now().plusDays(13).withDayOfWeek(DateTimeConstants.MONDAY)
        val hours = 8 * listOf(-7, -6, -2, 1, 2, 4, 8, 9).count { LocalDate.now().plusDays(it) in monday..monday.plusDays(6) }
        val texts = Screens.texts(transfer)
        assertEquals(listOf("${hours}h", "${hours + 8}h"), texts.subList(texts.indexOf("Emma Green") + 1, texts.indexOf("Emma Green") + 3))
        // Nobody picked: the save button is disabled, and a tap on it sends nothing.
        assertFalse(transfer.findViewById<View>(R.id.save_or_publish_button).isEnabled)
        tap(transfer.findViewById(R.id.dropdown_button_left_side_button))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(shadowOf(transfer).resultCode == Activity.RESULT_OK)

        Screens.clickRow(transfer.window.decorView, "Emma Green")
        Screens.click(transfer, R.id.dropdown_button_left_side_button)
        finished(transfer)

        assertEquals("122", memberOf("217"))
        assertEquals(listOf("217"), shiftsOfEmma(LocalDate.now().plusDays(13)))
    }

    @Test
    fun copyingLeosShiftGivesEmmaACopyAndLeavesHis() {
        val shift = showShift("218")
        Screens.click(shift, R.id.third_action_tile)
        val copy = next(shift, CopyShiftActivity::class.java)
        Backend.waitUntil { "Emma Green" in Screens.texts(copy) }
        Screens.clickRow(copy.window.decorView, "Emma Green")
        Screens.click(copy, R.id.dropdown_button_left_side_button)
        finished(copy)

        assertEquals("123", memberOf("218"))
        assertEquals(1, shiftsOfEmma(LocalDate.now().plusDays(15)).size)
    }

    @Test
    fun aDraftShiftShowsTheDraftBadgeAndAPublishedOneDoesNot() {
        Backend.freshSeed()
        signIn()
        val draft = showShift("216")
        assertTrue(draft.findViewById<View>(R.id.draft_badge).isShown && draft.findViewById<View>(R.id.publish_shift_button).isShown)
        assertEquals(listOf("Unpublished"), Screens.texts(draft.findViewById(R.id.draft_badge)))
        val published = showShift("217")
        assertFalse(published.findViewById<View>(R.id.draft_badge).isShown || published.findViewById<View>(R.id.publish_shift_button).isShown)
    }

    @Test
    fun aPublishConfirmedAfterTheScreenTurnedPublishesTheDraft() {
        Backend.freshSeed()
        signIn()
        val controller = Robolectric.buildActivity(ShowShiftActivity::class.java, ShowShiftActivity.newIntent(context, "1", "216")).setup()
        Backend.waitUntil { controller.get().findViewById<View>(R.id.publish_shift_button)?.isShown == true }
        Screens.click(controller.get(), R.id.publish_shift_button)
        Backend.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirmation_page_confirm_button) != null }
        // The device turns while the confirmation is open; it comes back with the screen.
        val screen = controller.recreate().get()
        Backend.waitUntil { screen.findViewById<View>(R.id.publish_shift_button)?.isShown == true }
        Backend.waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.confirmation_page_confirm_button) != null } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmation_page_confirm_button).performClick()
        finished(screen)

        assertEquals(ShiftStatus.published, shift("216")?.shiftFieldsFragment?.shiftDetailsCommonFieldsFragment?.status)
    }

    @Test
    fun deletingLeosSeriesFromItsFirstShiftLeavesNoneOfIt() {
        val shift = showShift("2291")
        Screens.click(shift, R.id.delete_shift_button)
        val delete = next(shift, DeleteShiftActivity::class.java)
        Backend.waitUntil { delete.findViewById<android.widget.TextView>(R.id.subtitle_view).text.isNotEmpty() }
        Screens.click(delete, R.id.delete_button)
        // The series asks which of its shifts go.
        val choice = { delete.supportFragmentManager.findFragmentByTag("ShiftSeriesActionsFragment")?.view }
        Backend.waitUntil { choice()?.let { "Delete following shifts" in Screens.texts(it) } == true }
        Screens.all(choice()!!).filterIsInstance<android.widget.RadioButton>().first { it.text == "Delete following shifts" }.performClick()
        choice()!!.findViewById<View>(R.id.submit_button).performClick()
        finished(delete)

        assertEquals(listOf(null, null, null), listOf("2291", "2292", "2293").map { shift(it) })
    }

    @Test
    fun aNoteAddedToAShiftWithoutOneShowsOnTheShift() {
        val shift = showShift("218")
        Screens.click(shift, R.id.first_action_tile)
        val started = shadowOf(shift).nextStartedActivityForResult.intent
        val edit = Robolectric.buildActivity(NewEditShiftActivity::class.java, started).setup().get()
        Backend.waitUntil { "0h30" in Screens.texts(edit) }
        Screens.type(edit, R.id.note_text_input, "Bring the float")
        Screens.click(edit, R.id.dropdown_button_left_side_button)
        finished(edit)

        shadowOf(shift).receiveResult(started, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        Backend.waitUntil { "Bring the float" in Screens.texts(shift) }
    }

    @Test
    @Config(qualifiers = "w400dp-h360dp")
    fun theTransferListsSectionTitlesKeepTheirOwnMarginsAsTheListScrolls() {
        val shift = showShift("217")
        Screens.click(shift, R.id.second_action_tile)
        val transfer = next(shift, TransferShiftActivity::class.java)
        val found = { Screens.all(transfer.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.recycler_view } }
        // The filters, the two titles of the list and the members have come.
        Backend.waitUntil { (found()?.adapter?.itemCount ?: 0) > 8 }
        val list = found()!!
        val sectionTitles = listOf(R.string.scheduler_new_shift_member_picker_section_original_member, R.string.scheduler_new_shift_member_picker_section_unscheduled_members)
            .map { context.getString(it) }
        // Down to its end, back to its top and down again, as a finger scrolls it: the rows of "Where and when" and
        // "Select the employee", set in by 24dp, are then shown again by the section titles below them, which are not.
        for (direction in listOf(1, -1, 1)) while (list.canScrollVertically(direction)) {
            list.scrollBy(0, 60 * direction)
            shadowOf(Looper.getMainLooper()).idle()
            Screens.all(list).filterIsInstance<TextView>().filter { it.id == R.id.header_text_view && it.text.toString() in sectionTitles }.forEach {
                val margins = it.layoutParams as ViewGroup.MarginLayoutParams
                assertEquals(it.text.toString(), listOf(0, 0, 0, 0), listOf(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin))
            }
        }
    }
}
