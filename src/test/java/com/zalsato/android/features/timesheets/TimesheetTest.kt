/*
 * Covers the member's timesheet screens against the reseeded backend. A day row on the TIMESHEETS
 * tab opens TimeEntriesActivity, and an entry row opens TimeEntryActivity or
 * NewEditTimeEntryActivity. openDay is the shared route: it opens MainActivity on the timesheet
 * tab, scrolls the day list to the date and clicks that day's row by its label. It then builds the
 * day screen from the recorded intent. After each save or delete the test opens the day again from
 * the start, so what it reads comes from the backend rather than from the screen it just left.
 * Time pickers are filled through their sheet in twelve-hour form.
 */
package com.zalsato.android.features.timesheets

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.features.timesheets.time_entry.NewEditTimeEntryActivity
import com.zalsato.android.features.timesheets.time_entry.TimeEntryActivity
import com.zalsato.android.models.NavigationTabs
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Launch
import com.zalsato.android.testing.Screens
import com.zalsato.android.testing.store
import com.zalsato.android.utils.DateUtils
import org.joda.time.DateTime
import org.joda.time.Days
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
 * The member's timesheet (job 40): a day opens its entries; an approved entry opens read-only
 * (job 41); an entry is added for a day, then changed and deleted (job 42).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class TimesheetTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        Backend.freshSeed()
        Backend.signIn()
    }

    @After
    fun resetData() = Backend.freshSeed()

    /**
     * Builds and sets up an activity from an intent, usually one that Robolectric recorded as
     * started.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: android.content.Intent) = Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * An on-the-hour time of today, formatted by the app's own helper so it matches the texts
     * printed in the rows.
     */
    private fun time(hours: Int) = DateUtils.getTime(context, DateTime.now().withTime(hours, 0, 0, 0))

    /**
     * Finds the first visible TextView with exactly this text, then climbs its parents to the
     * direct child of a RecyclerView, which is the row that takes the click.
     */
    private fun clickRow(screen: View, text: String) {
        // first throws when no visible text matches, so the test fails at this point.
        var row: View = Screens.all(screen).filterIsInstance<TextView>().first { it.text.toString() == text && it.isShown }
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }

    private fun clickRow(screen: Activity, text: String) = clickRow(screen.window.decorView, text)

    /**
     * The row count of the day's list. The !! fails if the adapter has not been set yet.
     */
    private fun entries(day: Activity) = day.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount

    /** Types a time into the time picker sheet that the input opens. */
    private fun pickTime(form: Activity, input: Int, hours: Int) {
        form.findViewById<View>(input).findViewById<View>(R.id.text_input_edit_text).performClick()
        Backend.waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.hours_edit_text) != null } == true }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // Converts 24-hour to 12-hour form with (h + 11) % 12 + 1, which turns 9 into 9, 13 into 1
        // and 0 into 12.
        sheet.findViewById<EditText>(R.id.hours_edit_text).setText(((hours + 11) % 12 + 1).toString())
        sheet.findViewById<EditText>(R.id.minutes_edit_text).setText("00")
        // Hours of 12 and later pick PM and earlier hours pick AM, so 13 is typed as 1 PM.
        sheet.findViewById<View>(if (hours >= 12) R.id.pm_text_view else R.id.am_text_view).performClick()
        sheet.findViewById<View>(R.id.done_button).performClick()
    }

    private fun openDay(date: LocalDate): Activity {
        val intent = MainActivity.newIntent(context, organizationId = "1", selectedTab = NavigationTabs.TIMESHEETS)
        val main = open(MainActivity::class.java, intent)
        val label = DateUtils.getFullDateWithoutYear(context, date).capitalized()
        val timesheet = { main.supportFragmentManager.fragments.filterIsInstance<TimesheetFragment>().firstOrNull()?.view }
        // The seed's pay period runs from two weeks ago to today, a row a day.
        try {
            Backend.waitUntil {
                // Scrolls on every check, so the list binds the date's row even after the adapter
                // is replaced. The position is the number of days since two weeks ago, so
                // yesterday is 13.
                timesheet()?.findViewById<RecyclerView>(R.id.recycler_view)?.scrollToPosition(Days.daysBetween(LocalDate.now().minusDays(14), date).days)
                // The label appears in the texts only once its row is bound and visible.
                timesheet()?.let { label in Screens.texts(it) } == true
            }
        } catch (e: IllegalStateException) { throw AssertionError("$label not in " + timesheet()?.let { Screens.texts(it) }, e) }
        clickRow(timesheet()!!, label)
        val day = open(TimeEntriesActivity::class.java, shadowOf(main).nextStartedActivity)
        // The day screen counts as ready once its list has an adapter, the loading shimmer is
        // hidden and the total label shows.
        Backend.waitUntil { day.findViewById<RecyclerView>(R.id.recycler_view).adapter != null && !day.findViewById<View>(R.id.card_shimmer_layout).isShown && day.getString(R.string.time_entries_total) in Screens.texts(day) }
        return day
    }

    @Test
    fun anApprovedEntryOpensReadOnly() {
        val day = openDay(LocalDate.now().minusDays(7))
        Backend.waitUntil { entries(day) == 1 }
        // The entry's row is found by its 8:58 time, formatted by the app's helper.
        clickRow(day, DateUtils.getTime(context, DateTime.now().withTime(8, 58, 0, 0)))
        val next = shadowOf(day).nextStartedActivity
        assertEquals(TimeEntryActivity::class.java.name, next.component!!.className)
        val entry = open(TimeEntryActivity::class.java, next)
        Backend.waitUntil { "On time" in Screens.texts(entry) }
        // The texts are passed as the failure message, so a miss prints what the read-only screen
        // showed.
        assertTrue(Screens.texts(entry).toString(), "Baker" in Screens.texts(entry))
    }

    @Test
    fun anEntryAddedForYesterdayShowsThereIsChangedThenDeleted() {
        val yesterday = LocalDate.now().minusDays(1)
        val day = openDay(yesterday)
        // Yesterday starts empty in the seed, with the blank state shown.
        assertEquals(0, entries(day))
        assertTrue(day.findViewById<View>(R.id.blank_state_view).isShown)

        // The add action in the menu starts the new-entry form, which is built from the recorded
        // intent.
        shadowOf(day).clickMenuItem(R.id.action_add)
        val add = open(NewEditTimeEntryActivity::class.java, shadowOf(day).nextStartedActivity)
        Backend.waitUntil { add.findViewById<View>(R.id.start_at_text_input).isShown }
        pickTime(add, R.id.start_at_text_input, 9)
        pickTime(add, R.id.end_at_text_input, 13)
        Screens.click(add, R.id.save_button)
        // The form finishes after the save, so the test waits until it is finishing before
        // reopening the day.
        Launch.waitWhileTimePasses { add.isFinishing }

        val added = openDay(yesterday)
        Backend.waitUntil { entries(added) == 1 }
        assertTrue(Screens.texts(added).containsAll(listOf(time(9), time(13))))

        // The new entry's row is found by its start time of 9.
        clickRow(added, time(9))
        val edit = open(NewEditTimeEntryActivity::class.java, shadowOf(added).nextStartedActivity)
        Backend.waitUntil { edit.findViewById<View>(R.id.delete_button).isShown }
        // Only the end time changes, from 13 to 14.
        pickTime(edit, R.id.end_at_text_input, 14)
        Screens.click(edit, R.id.save_button)
        Launch.waitWhileTimePasses { edit.isFinishing }

        val changed = openDay(yesterday)
        Backend.waitUntil { entries(changed) == 1 && time(14) in Screens.texts(changed) }

        clickRow(changed, time(9))
        val delete = open(NewEditTimeEntryActivity::class.java, shadowOf(changed).nextStartedActivity)
        Backend.waitUntil { delete.findViewById<View>(R.id.delete_button).isShown }
        Screens.click(delete, R.id.delete_button)
        // Deleting asks for confirmation first, and the confirm button sits in that dialog.
        Backend.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirmation_page_confirm_button) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmation_page_confirm_button).performClick()
        Launch.waitWhileTimePasses { delete.isFinishing }

        val empty = openDay(yesterday)
        Backend.waitUntil { entries(empty) == 0 }
        assertTrue(empty.findViewById<View>(R.id.blank_state_view).isShown)
    }

    @Test
    fun aDeleteConfirmedAfterTheScreenTurnedDeletesTheEntry() {
        // 502 in the seed: Emma's entry of six days ago, not approved yet.
        val sixDaysAgo = LocalDate.now().minusDays(6)
        // The controller is kept so the same activity can be recreated below.
        val controller = Robolectric.buildActivity(NewEditTimeEntryActivity::class.java, NewEditTimeEntryActivity.newIntent(context, "1", "502", sixDaysAgo)).setup()
        Backend.waitUntil { controller.get().findViewById<View>(R.id.delete_button)?.isShown == true }
        Screens.click(controller.get(), R.id.delete_button)
        Backend.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirmation_page_confirm_button) != null }
        // The device turns while the confirmation is open; it comes back with the screen.
        val form = controller.recreate().get()
        // The recreated form must show the confirmation again. The wait checks that it is showing,
        // not just that one exists.
        Backend.waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.confirmation_page_confirm_button) != null } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmation_page_confirm_button).performClick()
        Launch.waitWhileTimePasses { form.isFinishing }

        val day = openDay(sixDaysAgo)
        // Reopening the day from the list reads the backend, which no longer has the entry.
        Backend.waitUntil { entries(day) == 0 }
    }

    @Test
    fun aNewEntryFormTurnedBeforeItLoadedStillOpens() {
        // A null entry id opens the form for a new entry dated yesterday.
        val intent = NewEditTimeEntryActivity.newIntent(context, "1", null, LocalDate.now().minusDays(1))
        // The stand-in server answers no query while its store is held, so the form is not loaded yet
        // when the device turns.
        val form = synchronized(Backend.store()) {
            Robolectric.buildActivity(NewEditTimeEntryActivity::class.java, intent).setup().recreate().get()
        }
        // Once the lock is released, the recreated form must still load and show its start-time
        // input.
        Backend.waitUntil { form.findViewById<View>(R.id.start_at_text_input)?.isShown == true }
    }
}
