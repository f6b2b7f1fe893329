/*
 * Exercises the new shift form's position picker and its break sheet against the test backend, on
 * a fresh seed before and after each test. The form is opened by shift id: null for a new shift,
 * or a saved shift's id to edit it. Pickers and sheets are dialog fragments in the form fragment's
 * child fragment manager. They are found by tag once their view exists and are filled through
 * their own fields and buttons, as a member would fill them. After the shift is saved, it is
 * reopened by id to check that the break kept its start; after a second edit and save, the check
 * is that the break kept its id.
 */
package com.zalsato.android.features.scheduler.new_edit_shift

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The manager's new shift form (job 56): its position picker offers the positions of the form's site, and a break
 * added through "Add a break" is saved with the shift, its start and its id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class NewShiftBreakTest {

    @Before
    fun signIn() {
        // The seed is reset first, so the positions and shifts are known when signing in.
        Backend.freshSeed()
        Backend.signIn(Backend.MANAGER_EMAIL, Backend.MANAGER_PASSWORD)
    }

    /**
     * Reseeding afterwards drops the shift created by the test.
     */
    @After
    fun resetData() = Backend.freshSeed()

    private fun form(shiftId: String?): Pair<FragmentActivity, Fragment> {
        // The site "11" and a date five days ahead are used each time, so the edit form reopens
        // the same day; the shift id alone decides between create and edit.
        val intent = NewEditShiftActivity.newIntent(
            Robolectric.buildActivity(FragmentActivity::class.java).get(), shiftId,
            organizationId = "1", siteId = "11", date = LocalDate.now().plusDays(5)
        )
        val activity = Robolectric.buildActivity(NewEditShiftActivity::class.java, intent).setup().get()
        // The fragment is returned as well, because the pickers live in its child fragment manager
        // and the view models are scoped to it.
        return activity to activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
    }

    /** The sheet or dialog that [host] shows under [tag], once shown. */
    private fun shown(host: Fragment, tag: String): DialogFragment {
        // Waits for the view, not only the fragment, since a fragment can be found by tag before
        // its view is created.
        Backend.waitUntil { host.childFragmentManager.findFragmentByTag(tag)?.view != null }
        return host.childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    /**
     * The design system input wraps an edit text, and tapping that inner view is what opens the
     * input's picker.
     */
    private fun tapInput(root: View, id: Int) = root.findViewById<View>(id).findViewById<View>(R.id.text_input_edit_text).performClick()

    /** Types [hours] PM or AM into the break's start picker and taps Done. */
    private fun pickStart(breakSheet: Fragment, hours: String, pm: Boolean) {
        tapInput(breakSheet.requireView(), R.id.start_at_view)
        val picker = shown(breakSheet, "BreakStartAtPicker").requireView()
        // Only the hour field is typed; the AM or PM button then picks the half of the day before
        // Done.
        picker.findViewById<EditText>(R.id.hours_edit_text).setText(hours)
        picker.findViewById<View>(if (pm) R.id.pm_text_view else R.id.am_text_view).performClick()
        picker.findViewById<View>(R.id.done_button).performClick()
    }

    @Test
    fun aFifteenMinuteBreakIsSavedWithEmmasNewShift() {
        val (activity, fragment) = form(null)
        val viewModel = ViewModelProvider(fragment)[NewShiftViewModel::class.java]
        Backend.waitUntil { viewModel.shiftFormInitialized() }
        viewModel.shiftForm.startTime = LocalTime(8, 0)
        viewModel.shiftForm.endTime = LocalTime(12, 0)
        // The shift runs from 8:00 to 12:00 for member 122, set directly on the form.
        viewModel.shiftForm.memberId = "122"

        // Main Street's positions are those its members hold there.
        tapInput(activity.window.decorView, R.id.position_input_text)
        val positions = shown(fragment, "PositionPickerFragment")
        // Only the three position names are kept from the picker's texts, so its other texts do
        // not matter. The expected list also fixes their order and rules out "Delivery".
        assertEquals(listOf("Baker", "Cashier"), Screens.texts(positions.dialog!!.window!!.decorView).filter { it in listOf("Baker", "Cashier", "Delivery") })
        Screens.clickRow(positions.dialog!!.window!!.decorView, "Baker")

        Screens.click(activity, R.id.add_break_button)
        // "Add a break" opens the break sheet among the form fragment's children.
        val breakSheet = shown(fragment, "NewEditBreakFragment")
        tapInput(breakSheet.requireView(), R.id.length_view)
        val duration = shown(breakSheet, "BreakDurationPicker").requireView()
        // A length of zero hours and 15 minutes.
        duration.findViewById<EditText>(R.id.hours_edit_text).setText("0")
        duration.findViewById<EditText>(R.id.minutes_edit_text).setText("15")
        duration.findViewById<View>(R.id.done_button).performClick()
        // A start after the shift's end is refused in the break form, which stays open.
        pickStart(breakSheet, "4", pm = true)
        // 4 PM is 16:00, past the 12:00 end, so the sheet shows the range message that starts at
        // 8:00.
        Backend.waitUntil { Screens.texts(breakSheet.dialog!!.window!!.decorView).any { it.startsWith("The break must start between 8:00") } }
        assertTrue(breakSheet.dialog!!.isShowing)
        // 10 AM falls between 8:00 and 12:00 and is accepted, so saving closes the sheet.
        pickStart(breakSheet, "10", pm = false)
        breakSheet.requireView().findViewById<View>(R.id.save_button).performClick()
        Backend.waitUntil { Screens.texts(activity).any { it.startsWith("Starts at 10:00") } }

        activity.findViewById<View>(R.id.dropdown_button_left_side_button).performClick()
        Backend.waitUntil { viewModel.createShift.observable.value?.status == Status.SUCCESS }
        // The new shift's id lets the edit form load the same shift.
        val shiftId = viewModel.createShift.observable.value!!.data!!.shift!!.id

        // Reopened, the break keeps its start; edited and saved, it keeps its id.
        val (edit, editFragment) = form(shiftId)
        Backend.waitUntil { Screens.texts(edit).any { it.startsWith("Starts at 10:00") } }
        val editViewModel = ViewModelProvider(editFragment)[EditShiftViewModel::class.java]
        // The single break must come back with an id other than the text "id".
        val breakId = editViewModel.shiftForm.breaks.single().id
        assertNotEquals("id", breakId)
        // Tapping the break's row reopens its sheet for editing.
        Screens.click(edit, R.id.removable_item_content_container_layout)
        val editSheet = shown(editFragment, "NewEditBreakFragment")
        assertTrue(Screens.texts(editSheet.requireView()).any { it.startsWith("10:00") })
        // Flipping the paid switch once makes the break paid, as the last check expects.
        editSheet.requireView().findViewById<View>(R.id.paid_switch).performClick()
        editSheet.requireView().findViewById<View>(R.id.save_button).performClick()
        edit.findViewById<View>(R.id.dropdown_button_left_side_button).performClick()
        Backend.waitUntil { editViewModel.updateShift.observable.value?.status == Status.SUCCESS }
        val (_, reopened) = form(shiftId)
        val reopenedViewModel = ViewModelProvider(reopened)[EditShiftViewModel::class.java]
        Backend.waitUntil { reopenedViewModel.shiftFormInitialized() }
        // The reopened form holds one break with the same id, now paid, so the edit changed the
        // break in place instead of replacing it.
        assertEquals(listOf(breakId to true), reopenedViewModel.shiftForm.breaks.map { it.id to it.paid })
    }
}
