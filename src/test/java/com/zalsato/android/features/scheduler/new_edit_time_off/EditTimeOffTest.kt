/*
 * Drives the time-off editor as a signed-in manager against the test backend and checks what a
 * save keeps. Every test reaches the editor the same way. showTimeOff opens the details of record
 * 240 and waits for the edit label. editTimeOff then taps the first action tile, checks that the
 * recorded intent targets NewEditTimeOffActivity, builds the editor from it and waits until the
 * multiple-days box is ticked. Saving is the left side of the dropdown button, and RESULT_OK on
 * the editor shows the save went through. The seed is restored after each test because the tests
 * write to it.
 */
package com.zalsato.android.features.scheduler.new_edit_time_off

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.zalsato.android.R
import com.zalsato.android.features.scheduler.show.ShowShiftActivity
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.testing.record
import com.zalsato.android.utils.DateUtils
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

/**
 * A time off edited by the manager (job 57): Emma's time off of three days (240 in the seed, 40 to
 * 38 days ago) opens over its days and keeps them once saved, and reopens with the days it was saved with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class EditTimeOffTest {
    /**
     * A getter, so every use asks Robolectric for the application afresh instead of holding it in
     * a field.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        Backend.signIn(Backend.MANAGER_EMAIL, Backend.MANAGER_PASSWORD)
    }

    /**
     * Runs after every test, so saved hours or a removed resource from one test do not reach the
     * next.
     */
    @After
    fun resetData() = Backend.freshSeed()

    private fun showTimeOff(): ShowShiftActivity {
        // Builds the activity for organization "1" and record "240". setup() takes it through
        // create, start and resume before the wait below.
        val shown = Robolectric.buildActivity(ShowShiftActivity::class.java, ShowShiftActivity.newIntent(context, "1", "240")).setup().get()
        // The edit label appears only once the details have loaded, so it marks the screen as
        // ready for the tile click.
        Backend.waitUntil { context.getString(R.string.general_edit) in Screens.texts(shown) }
        return shown
    }

    private fun editTimeOff(): NewEditTimeOffActivity {
        val shown = showTimeOff()
        Screens.click(shown, R.id.first_action_tile)
        // Robolectric records the intent instead of starting the editor, so the next lines build
        // the editor from it by hand.
        val intent = shadowOf(shown).nextStartedActivityForResult.intent
        assertEquals(NewEditTimeOffActivity::class.java.name, intent.component!!.className)
        val edit = Robolectric.buildActivity(NewEditTimeOffActivity::class.java, intent).setup().get()
        // A ticked multiple-days box shows the form has loaded the stored time off, which spans
        // several days.
        Backend.waitUntil { edit.findViewById<CheckBox>(R.id.multiple_days_check_box)?.isChecked == true }
        return edit
    }

    @Test
    fun aTimeOffOverThreeDaysKeepsItsDaysOnceEdited() {
        val edit = editTimeOff()
        Screens.click(edit, R.id.dropdown_button_left_side_button)
        Backend.waitUntil { shadowOf(edit).resultCode == Activity.RESULT_OK }

        // In the seed the time off ends 38 days before today. The date is formatted the way the
        // details header prints it.
        val lastDay = DateUtils.getShortDateWithYear(context, LocalDate.now().minusDays(38).toDateTimeAtStartOfDay())
        val header = showTimeOff().findViewById<TextView>(R.id.date_text_view).text.toString()
        // The header is passed as the failure message, so a failure prints what was shown. The
        // expected date gets a capital first letter to match the header's ending.
        assertTrue(header, header.endsWith(lastDay.replaceFirstChar { it.uppercase() }))
    }

    @Test
    fun aSavedTimeOffReopensWithItsDaysAndEstimate() {
        val edit = editTimeOff()
        // Tapping the inner text field of the hours-per-day input opens the hours sheet, which is
        // a child fragment of the form found by tag below.
        edit.findViewById<View>(R.id.multiple_days_leave_value_text_input).findViewById<View>(R.id.text_input_edit_text).performClick()
        val form = edit.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        // The sheet's view does not exist until its fragment transaction has run, so the test
        // waits before reading it.
        Backend.waitUntil { form.childFragmentManager.findFragmentByTag("BottomSheetFragment")?.view != null }
        val hours = form.childFragmentManager.findFragmentByTag("BottomSheetFragment")!!.requireView()
        hours.findViewById<EditText>(R.id.hours_edit_text).setText("6")
        hours.findViewById<EditText>(R.id.minutes_edit_text).setText("0")
        hours.findViewById<View>(R.id.done_button).performClick()
        // At 6 hours a day over three days, 3 × 6 = 18, so the form's estimate reads 18h00 once
        // the sheet's value applies.
        Backend.waitUntil { "18h00" in Screens.texts(edit) }
        Screens.click(edit, R.id.dropdown_button_left_side_button)
        Backend.waitUntil { shadowOf(edit).resultCode == Activity.RESULT_OK }

        // Reopened, and again once saved unchanged: the hours per day and each of the three days read 6h.
        val again = editTimeOff()
        Backend.waitUntil { "18h00" in Screens.texts(again) }
        Screens.click(again, R.id.dropdown_button_left_side_button)
        Backend.waitUntil { shadowOf(again).resultCode == Activity.RESULT_OK }
        val last = editTimeOff()
        Backend.waitUntil { "18h00" in Screens.texts(last) }
        // The count is four: one 6h for the hours per day and one for each of the three days. A
        // lost per-day value would lower it.
        assertEquals(4, Screens.texts(last).count { it == "6h" })
    }

    @Test
    fun aRemovedResourceIsGoneOnceSaved() {
        // Writes one resource shift (id 2401, resource 31) straight into record 240 in the
        // backend's store, before the editor loads the record.
        Backend.record("240")["resourceShifts"] = listOf(mapOf("id" to "2401", "resourceId" to "31"))
        val edit = editTimeOff()
        // The resource is listed by its name in the editor before removal.
        assertTrue("Harbour stall" in Screens.texts(edit))
        edit.findViewById<View>(R.id.removable_item_remove_button).performClick()
        Screens.click(edit, R.id.dropdown_button_left_side_button)
        Backend.waitUntil { shadowOf(edit).resultCode == Activity.RESULT_OK }
        // A fresh editor, loaded from the backend after the save, no longer lists the resource.
        assertFalse("Harbour stall" in Screens.texts(editTimeOff()))
    }
}
