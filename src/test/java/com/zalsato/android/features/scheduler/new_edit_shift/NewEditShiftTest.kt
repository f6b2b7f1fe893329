/*
 * Drives NewEditShiftActivity under Robolectric against the test backend. Form values are set
 * straight on the fragment-scoped view model's shiftForm, the save action is tapped, and the test
 * waits on the status of the create or update call. Results are checked on tomorrow's employees'
 * page, where shifts are matched by the hours text the app formats. The edit form is reached
 * through the shift's action dialog and the intent the page then starts. One test recreates the
 * activity to check what the form shows after a configuration change.
 */
package com.zalsato.android.features.scheduler.new_edit_shift

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.ScheduleScreen
import com.zalsato.android.testing.Screens
import com.zalsato.android.views.design_system.TextInput
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A manager creates a shift through the new shift form, then changes it through the edit form that a tap
 * on the shift of the employees' page opens: the form's choices (times, position, employee) are made as
 * its pickers make them, then "Save" is tapped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class NewEditShiftTest {

    @Before
    fun signIn() {
        Backend.signIn("manager@example.com", "manager-pass")
    }

    /** The new shift form, once its data is in. */
    private fun <VM : BaseNewEditShiftViewModel<*>> shiftForm(viewModelClass: Class<VM>): Pair<FragmentActivity, VM> {
        // An unstarted FragmentActivity serves only as the context for the intent; a null shift id
        // makes this a new shift form.
        val intent = NewEditShiftActivity.newIntent(
            Robolectric.buildActivity(FragmentActivity::class.java).get(), null,
            organizationId = "1", siteId = "12", date = LocalDate.now().plusDays(1)
        )
        val activity = Robolectric.buildActivity(NewEditShiftActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        // The view model is scoped to the form's fragment, the instance the screen binds, so
        // fields set here are the ones the form saves.
        val viewModel = ViewModelProvider(fragment)[viewModelClass]
        // Callers change shiftForm only after it has been initialized.
        Backend.waitUntil { viewModel.shiftFormInitialized() }
        return activity to viewModel
    }

    /**
     * Every new shift here runs from 10:00 to 14:00, the range the employees' page checks look
     * for.
     */
    private fun newShiftForm(): Pair<FragmentActivity, NewShiftViewModel> = shiftForm(NewShiftViewModel::class.java).also { (_, viewModel) ->
        viewModel.shiftForm.startTime = LocalTime(10, 0)
        viewModel.shiftForm.endTime = LocalTime(14, 0)
    }

    private fun save(activity: FragmentActivity) {
        // Taps the left side of the dropdown button, which is the form's save action.
        activity.findViewById<View>(R.id.dropdown_button_left_side_button).performClick()
    }

    /** Tomorrow's employees' page, once it lists a shift from 10:00 to that end. */
    private fun employeesPageWithShiftUntil(end: LocalTime): AppCompatActivity {
        val schedule = ScheduleScreen.show(DateTime.now().plusDays(1))
        ScheduleScreen.showPage(schedule, R.string.schedule_tabs_employees)
        // Matches any text that contains the range, since a card's text may hold more than the
        // hours.
        val hours = ScheduleScreen.hours(schedule, LocalTime(10, 0), end)
        Backend.waitUntil { Screens.texts(schedule).any { hours in it } }
        return schedule
    }

    @Test
    fun aShiftCreatedForLeoShowsOnTheEmployeesPageAndItsEndTimeIsEdited() {
        val (activity, viewModel) = newShiftForm()
        viewModel.shiftForm.positionId = "22"
        viewModel.shiftForm.memberId = "123"
        save(activity)
        Backend.waitUntil { viewModel.createShift.observable.value?.status == Status.SUCCESS }

        // A tap on the shift offers to edit it; the edit form opens from there.
        val page = employeesPageWithShiftUntil(LocalTime(14, 0))
        // Finds the card's hours text, then climbs to the direct child of the RecyclerView, the
        // item view that takes the tap.
        var card: View = Screens.all(page.window.decorView).filterIsInstance<TextView>().first { ScheduleScreen.hours(page, LocalTime(10, 0), LocalTime(14, 0)) in it.text }
        while (card.parent !is RecyclerView) card = card.parent as View
        card.performClick()
        // The tap opens a dialog with the shift's actions, and its window is searched for the edit
        // entry.
        Backend.waitUntil { ShadowDialog.getLatestDialog()?.let { "Edit shift" in Screens.texts(it.window!!.decorView) } == true }
        Screens.clickRow(ShadowDialog.getLatestDialog().window!!.decorView, "Edit shift")
        // The page's started intent opens the form for the existing shift, which binds an
        // EditShiftViewModel instead of the new shift one.
        val editForm = Robolectric.buildActivity(NewEditShiftActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val editViewModel = ViewModelProvider(editForm.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!)[EditShiftViewModel::class.java]
        Backend.waitUntil { editViewModel.shiftFormInitialized() }
        // Only the end time moves, from 14:00 to 15:00.
        editViewModel.shiftForm.endTime = LocalTime(15, 0)
        save(editForm)
        Backend.waitUntil { editViewModel.updateShift.observable.value?.status == Status.SUCCESS }

        val edited = employeesPageWithShiftUntil(LocalTime(15, 0))
        val before = ScheduleScreen.hours(edited, LocalTime(10, 0), LocalTime(14, 0))
        // No text may still hold the old range, so the shift was changed rather than added a
        // second time.
        assertTrue(Screens.texts(edited).none { before in it })
    }

    /** An open shift whose quantity was cleared shows an empty quantity, not "null", once the screen turns. */
    @Test
    fun aClearedOpenQuantityStaysEmptyWhenTheScreenTurns() {
        val intent = NewEditShiftActivity.newIntent(
            Robolectric.buildActivity(FragmentActivity::class.java).get(), null,
            organizationId = "1", siteId = "12", date = LocalDate.now().plusDays(1)
        )
        // The controller is kept so the activity can be recreated later, as a rotation would do.
        val controller = Robolectric.buildActivity(NewEditShiftActivity::class.java, intent).setup()
        val viewModel = ViewModelProvider(controller.get().supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!)[NewShiftViewModel::class.java]
        Backend.waitUntil { viewModel.shiftFormInitialized() }
        // An open shift, its quantity field emptied.
        viewModel.shiftForm.open = true
        // A null quantity is what an emptied field leaves in the form.
        viewModel.shiftForm.openQuantity = null

        // The fragment-scoped view model outlives the recreation, so the new views are filled from
        // the same form with its null quantity.
        controller.recreate()
        val quantity = controller.get().findViewById<TextInput>(R.id.open_quantity_input_text)
        Backend.waitUntil { quantity.visibility == View.VISIBLE }
        // The field must read empty, not the text of a null value.
        assertEquals("", quantity.text)
    }

    @Test
    fun aShiftWithoutPositionIsRefused() {
        val (activity, viewModel) = newShiftForm()
        // Only the position is missing; the other fields are set as in the valid case.
        viewModel.shiftForm.positionId = null
        viewModel.shiftForm.memberId = "123"
        save(activity)
        // The backend's error text names the Position field and says it is blank; seeing it on
        // screen shows the error reached the form.
        Backend.waitUntil { Screens.texts(activity).any { "Position" in it && "blank" in it } }
        assertTrue(viewModel.createShift.observable.value?.status == Status.ERROR)
    }
}
