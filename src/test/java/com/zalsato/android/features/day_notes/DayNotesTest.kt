/*
 * Exercises day notes through three entry points against the test backend: the add-note sheet of
 * the shortcuts activity, the organization page of the dashboard, and a bare DayNotesFragment
 * hosted in a plain AppCompatActivity. The helpers dialog and root find the last showing dialog in
 * a fragment manager, looking one level into child managers, and return its window's decor view.
 * The tests use them to reach nested date pickers, action menus and edit dialogs. notesOfTomorrow
 * returns the sheet, and notesFromTheOrganizationPage returns a lookup that finds the notes
 * fragment anew on each call. The manager signs in before each test and the seed is restored after
 * each, because the tests write, edit and delete notes.
 */
package com.zalsato.android.features.day_notes

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.features.dashboard.organization.OrganizationDashboardFragment
import com.zalsato.android.features.navigation_menu.NavigationShortcutsActivity
import com.zalsato.android.features.scheduler.edit_notes.EditNoteFragment
import com.zalsato.android.models.NavigationTabs
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.views.components.WheelDayPicker
import com.zalsato.android.views.components.WheelMonthPicker
import com.zalsato.android.views.components.WheelYearPicker
import com.google.android.material.tabs.TabLayout
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Day notes (job 54): the manager adds a day note from the shortcuts' "Add a day note", for
 * tomorrow, and finds it again when the notes are opened anew; from the organization page of the
 * dashboard, today's notes are edited and read again. The seed's notes to employees at Main
 * Street are "Inventory count after closing" tomorrow and "Delivery arrives at 10:00" today. An
 * employee reads today's note to employees, and not the one to managers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class DayNotesTest {
    /**
     * A getter, so each access returns the application of the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Fixed once per test instance from the device clock. The date picker is set to its year,
     * month and day, and the seeded note to employees is expected on this date.
     */
    private val tomorrow = LocalDate.now().plusDays(1)

    @Before
    fun signIn() {
        // The employee test calls Backend.signIn() without credentials inside its body, replacing
        // this manager session.
        Backend.signIn(Backend.MANAGER_EMAIL, Backend.MANAGER_PASSWORD)
    }

    /**
     * Runs after every test, so notes written, edited or deleted in one test don't reach the next.
     */
    @After
    fun resetData() = Backend.freshSeed()

    /** The sheet or dialog shown last in the manager, and its views. */
    private fun dialog(manager: FragmentManager): DialogFragment? =
        (manager.fragments + manager.fragments.flatMap { it.childFragmentManager.fragments })
            .filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }

    /**
     * Requires the dialog to be created and attached to a window, and the !! fail at once
     * otherwise. Callers therefore wait on dialog() before calling this.
     */
    private fun root(dialog: DialogFragment): View = dialog.dialog!!.window!!.decorView

    /** Opens the notes of tomorrow from the shortcuts, and returns the sheet once they show. */
    private fun notesOfTomorrow(): DialogFragment {
        // A new shortcuts activity is built on each call, so the second call in a test opens a
        // fresh sheet rather than the dismissed one.
        val shortcuts = Robolectric.buildActivity(NavigationShortcutsActivity::class.java, NavigationShortcutsActivity.newIntent(context, "1")).setup().get()
        Screens.click(shortcuts, R.id.add_day_note_menu_item)
        // The sheet appears after the click has been handled, so its lookup is polled before the
        // !! on the next line.
        Backend.waitUntil { dialog(shortcuts.supportFragmentManager) != null }
        val sheet = dialog(shortcuts.supportFragmentManager)!!
        // The date field is a compound input whose inner EditText opens the picker on click. The
        // picker is a dialog in the sheet's own child manager.
        root(sheet).findViewById<View>(R.id.date_text_input).findViewById<EditText>(R.id.text_input_edit_text).performClick()
        Backend.waitUntil { dialog(sheet.childFragmentManager) != null }
        val picker = root(dialog(sheet.childFragmentManager)!!)
        // The wheels are set directly. Joda's monthOfYear runs from 1 to 12 and is passed to the
        // month wheel unchanged.
        picker.findViewById<WheelYearPicker>(R.id.year_wheel_picker).selectedYear = tomorrow.year
        picker.findViewById<WheelMonthPicker>(R.id.month_wheel_picker).selectedMonth = tomorrow.monthOfYear
        picker.findViewById<WheelDayPicker>(R.id.day_wheel_picker).selectedDay = tomorrow.dayOfMonth
        // The caller waits for the chosen date's notes to show, since they load only after this
        // confirmation.
        picker.findViewById<View>(R.id.done_button).performClick()
        return sheet
    }

    @Test
    fun anEmployeeReadsTodaysNoteToEmployeesAndNotTheManagersNote() {
        Backend.signIn()
        // The theme is set before setup so the fragment's views inflate with the app's styles. A
        // bare AppCompatActivity has no layout of its own, hence android.R.id.content as the
        // container.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Zalsato) }.setup().get()
        // commitNow attaches the fragment synchronously, so the polling below already sees its
        // view.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DayNotesFragment.newInstance("1", false)).commitNow()
        // Waits for the employees heading first, so the check for the managers heading runs only
        // after loading and doesn't pass merely because nothing has loaded yet.
        Backend.waitUntil { context.getString(R.string.day_notes_to_employees) in Screens.texts(host) }
        assertTrue(context.getString(R.string.day_notes_to_managers_and_supervisors) !in Screens.texts(host))
    }

    @Test
    fun aNoteWrittenForTomorrowIsShownAgainWhenTheNotesOpenAnew() {
        val sheet = notesOfTomorrow()
        Backend.waitUntil { "Inventory count after closing" in Screens.texts(root(sheet)) }

        // Matches the row whose texts are exactly the employee-note label followed by the seeded
        // text, so rows with other or extra texts are skipped.
        Screens.all(root(sheet)).first { Screens.texts(it) == listOf(context.getString(R.string.schedule_notes_employees_note), "Inventory count after closing") }.performClick()
        Backend.waitUntil { dialog(sheet.childFragmentManager) != null }
        val edit = root(dialog(sheet.childFragmentManager)!!)
        // The edit dialog sits in the sheet's child manager. Setting text on its note field
        // replaces the old note text.
        edit.findViewById<View>(R.id.note_text_input).findViewById<EditText>(R.id.text_input_edit_text).setText("Bring the aprons")
        edit.findViewById<View>(R.id.save_button_view).performClick()
        Backend.waitUntil { "Bring the aprons" in Screens.texts(root(sheet)) }
        // Dismissing the sheet before reopening makes the next check read what the backend
        // returns, not the screen that made the edit.
        sheet.dismiss()

        val again = notesOfTomorrow()
        Backend.waitUntil { "Bring the aprons" in Screens.texts(root(again)) }
        // The old text must be gone, which shows the edit replaced the note rather than adding a
        // second one.
        assertTrue("Inventory count after closing" !in Screens.texts(root(again)))
    }

    /** Opens today's notes from the manager's organization page of the dashboard. */
    private fun notesFromTheOrganizationPage(): () -> DayNotesFragment {
        val intent = MainActivity.newIntent(context, organizationId = "1", selectedTab = NavigationTabs.DASHBOARD)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val tabs = { Screens.all(main.window.decorView).filterIsInstance<TabLayout>().firstOrNull { it.isShown && it.tabCount == 2 } }
        Backend.waitUntil { tabs() != null }
        tabs()!!.getTabAt(1)!!.select()
        // fragments() walks every nested manager, because the organization page sits inside the
        // dashboard's fragments. single() fails if the page is found zero times or twice.
        val page = { fragments(main.supportFragmentManager).filterIsInstance<OrganizationDashboardFragment>().single().requireView() }
        // The menu item is clicked only once the day-note view shows, because the page loads its
        // data first.
        Backend.waitUntil { page().findViewById<View>(R.id.day_note_view).isShown }
        page().findViewById<View>(R.id.day_note_menu_item).performClick()
        // Returned as a lambda so each call looks up the notes fragment as it is attached at that
        // moment.
        return { fragments(main.supportFragmentManager).filterIsInstance<DayNotesFragment>().single() }
    }

    @Test
    fun aNoteEditedFromTheOrganizationPageIsShownWhenTheNotesReload() {
        val notes = notesFromTheOrganizationPage()
        Backend.waitUntil { "Delivery arrives at 10:00" in Screens.texts(notes().requireView()) }
        // The first view with the employee-note id is clicked, which opens the note's actions
        // dialog in the notes fragment's child manager.
        Screens.all(notes().requireView()).first { it.id == R.id.employee_day_note_view }.performClick()
        Backend.waitUntil { dialog(notes().childFragmentManager) != null }
        Screens.clickRow(root(dialog(notes().childFragmentManager)!!), context.getString(R.string.general_edit))
        // The actions dialog and the edit dialog share this child manager. Waiting for an
        // EditNoteFragment makes sure the next lookup gets the edit dialog and not the actions
        // dialog.
        Backend.waitUntil { dialog(notes().childFragmentManager) is EditNoteFragment }
        val edit = root(dialog(notes().childFragmentManager)!!)
        edit.findViewById<View>(R.id.note_text_input).findViewById<EditText>(R.id.text_input_edit_text).setText("Delivery moved to 11:00")
        edit.findViewById<View>(R.id.save_button_view).performClick()
        // The save counts as done once the new text shows in the notes view.
        Backend.waitUntil { "Delivery moved to 11:00" in Screens.texts(notes().requireView()) }
    }

    @Test
    fun aNoteDeletedAndOneClearedAreGoneWhenTheNotesReload() {
        val notes = notesFromTheOrganizationPage()
        Backend.waitUntil { "Check the invoice against the order" in Screens.texts(notes().requireView()) }

        // The note to employees deleted from its actions, the one to managers saved blank.
        Screens.all(notes().requireView()).first { it.id == R.id.employee_day_note_view }.performClick()
        Backend.waitUntil { dialog(notes().childFragmentManager) != null }
        Screens.clickRow(root(dialog(notes().childFragmentManager)!!), context.getString(R.string.general_delete))
        // A lambda, so each poll reads the screen afresh.
        val shown = { Screens.texts(notes().requireView()) }
        // Waits until the managers' note is still shown while the employees heading is gone, so
        // only the deleted note went away.
        Backend.waitUntil { "Check the invoice against the order" in shown() && context.getString(R.string.day_notes_to_employees) !in shown() }
        Screens.all(notes().requireView()).first { it.id == R.id.manager_day_note_view }.performClick()
        Backend.waitUntil { dialog(notes().childFragmentManager) != null }
        Screens.clickRow(root(dialog(notes().childFragmentManager)!!), context.getString(R.string.general_edit))
        Backend.waitUntil { dialog(notes().childFragmentManager) is EditNoteFragment }
        val edit = root(dialog(notes().childFragmentManager)!!)
        // Saved empty. The wait below expects that to leave no row at all.
        edit.findViewById<View>(R.id.note_text_input).findViewById<EditText>(R.id.text_input_edit_text).setText("")
        edit.findViewById<View>(R.id.save_button_view).performClick()
        // Main Street, left with no note, keeps no empty row.
        val rows = { Screens.all(notes().requireView()).filterIsInstance<RecyclerView>().sumOf { it.childCount } }
        Backend.waitUntil { rows() == 0 }

        // A second host with a new fragment shows what the backend now returns, independent of the
        // screen that made the changes.
        val again = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Zalsato) }.setup().get()
        val reopened = DayNotesFragment.newInstance("1", true)
        again.supportFragmentManager.beginTransaction().add(android.R.id.content, reopened).commitNow()
        Backend.waitUntil {
            // Both conditions must hold together. The fetch must report success, so an empty list
            // can't be one that is still loading, and no RecyclerView in the window may have a
            // child.
            reopened.viewModel.itemsFetcher.observable.value?.status == Status.SUCCESS && Screens.all(again.window.decorView).none { it is RecyclerView && it.childCount > 0 }
        }
    }

    /**
     * Depth-first: each fragment is followed by every fragment in its child manager, at any depth,
     * whereas dialog() looks only one level down.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
