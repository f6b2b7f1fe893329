/*
 * Tests the manager's scheduling flows under Robolectric. Each test builds the activity it needs
 * and drives it through its views, or by setting view-model fields directly. It waits with
 * Backend.waitUntil until a backend call or the screen reaches the expected state, then checks the
 * result on the employees' schedule page or in the backend's stored records. Forms reached through
 * a launcher are opened from a bare host activity, and activities that a screen starts are taken
 * from Robolectric's shadow and built by hand. There is no reset after each test: only the open
 * shift test and the series deletion test reseed when they finish.
 */
package com.zalsato.android.features.scheduler.employees

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.scheduler.create_from_template.CreateShiftFromTemplateActivity
import com.zalsato.android.features.scheduler.create_from_template.CreateShiftFromTemplateViewModel
import com.zalsato.android.features.scheduler.create_from_template.date_picker.ShiftTemplateDatePickerFragment
import com.zalsato.android.features.scheduler.delete_shift.DeleteShiftActivity
import com.zalsato.android.features.scheduler.employees.publish.PublishSummaryActivity
import com.zalsato.android.features.scheduler.new_edit_time_off.NewEditTimeOffActivity
import com.zalsato.android.features.scheduler.new_edit_time_off.NewTimeOffLauncher
import com.zalsato.android.features.scheduler.new_edit_time_off.NewTimeOffViewModel
import com.zalsato.android.models.ShiftBreak
import com.zalsato.android.models.ShiftForm
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.views.design_system.TextInput
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.record
import com.zalsato.android.testing.ScheduleScreen
import com.zalsato.android.testing.Screens
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * A manager changes the employees' schedule: a time off for an employee, shifts from a template,
 * a shift deleted, and the changes published.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class EmployeesScheduleChangesTest {
    /**
     * Computed once per test instance from the device clock, so every form and page in a test
     * targets the same day.
     */
    private val tomorrow = LocalDate.now().plusDays(1)

    @Before
    fun signIn() {
        Backend.signIn("manager@example.com", "manager-pass")
    }

    /**
     * A bare AppCompatActivity that only hosts launchers and supplies a context for intents. The
     * theme is set before setup() so that it is in place when the activity is created.
     */
    private fun host(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Zalsato)
        return controller.setup().get()
    }

    /**
     * Taps the left part of the dropdown button, which the forms here use as their save action.
     */
    private fun save(activity: android.app.Activity) {
        activity.findViewById<View>(R.id.dropdown_button_left_side_button).performClick()
    }

    /**
     * Shows the schedule for the day a given number of days ahead and switches to its employees
     * tab; the default of 1 matches tomorrow.
     */
    private fun employeesPage(days: Int = 1): AppCompatActivity {
        val schedule = ScheduleScreen.show(DateTime.now().plusDays(days))
        ScheduleScreen.showPage(schedule, R.string.schedule_tabs_employees)
        return schedule
    }

    /** The scheduler's time off form for Emma, tomorrow, opened through its member picker. */
    private fun timeOffFormForEmma(): Pair<AppCompatActivity, NewTimeOffViewModel> {
        val host = host()
        var intent: Intent? = null
        // The launcher hands the finished form intent to the callback instead of starting it, so
        // the test stores it and builds the form itself.
        NewTimeOffLauncher(host, host.supportFragmentManager, "1", "11", tomorrow) { intent = it }
        // The member picker is a bottom sheet under this tag. Waiting first for the sheet and then
        // for the member's row covers the asynchronous member load.
        Backend.waitUntil { host.supportFragmentManager.findFragmentByTag("BottomSheetFragment") != null }
        val picker = host.supportFragmentManager.findFragmentByTag("BottomSheetFragment") as DialogFragment
        Backend.waitUntil { picker.view?.let { view -> Screens.texts(view).contains("Emma Green") } == true }
        Screens.clickRow(picker.requireView(), "Emma Green")
        Backend.waitUntil { intent != null }

        // The form's view model belongs to its hosted fragment, so it is fetched from that
        // fragment to get the same instance the screen uses.
        val form = Robolectric.buildActivity(NewEditTimeOffActivity::class.java, intent).setup().get()
        val fragment = form.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
        val viewModel = ViewModelProvider(fragment)[NewTimeOffViewModel::class.java]
        // Returning before dataFetched would let the tests assert on defaults instead of on the
        // member's loaded data.
        Backend.waitUntil { viewModel.dataFetched }
        return form to viewModel
    }

    @Test
    fun aTimeOffForAMemberCountedInDaysCountsAWholeDay() {
        // Sets the flag directly on the stored member record with id 122; the finally block puts
        // it back to false even when an assertion fails.
        Backend.record("122")["computeInDays"] = true
        try {
            val (form, viewModel) = timeOffFormForEmma()
            assertTrue(viewModel.timeOffForm.computeInDays)
            Backend.waitUntil { form.getString(R.string.time_off_summary_accounted_days) in Screens.texts(form) }
            // One day must count as exactly 1.0 days; a delta of 0.0 demands an exact value.
            assertEquals(1.0, viewModel.timeOffSummary!!.totalInDays!!, 0.0)
        } finally {
            Backend.record("122")["computeInDays"] = false
        }
    }

    @Test
    fun aTimeOffForEmmaShowsOnHerRow() {
        val (form, viewModel) = timeOffFormForEmma()
        // The day's week starts on the organization's first weekday, a Monday.
        assertEquals(tomorrow.withDayOfWeek(DateTimeConstants.MONDAY), viewModel.timeOffForm.weekStartDate)
        // Its heading reads the week's number beside its first day.
        Backend.waitUntil { viewModel.timeOffForm.weekNumber != null }
        assertEquals(tomorrow.withDayOfWeek(DateTimeConstants.MONDAY).weekOfWeekyear.toString(), viewModel.timeOffForm.weekNumber)
        // Over several days, the form shows a row for each day, and counts them.
        Screens.click(form, R.id.multiple_days_check_box)
        // Waiting for "2d" shows that the form counts two days once the multiple days box is
        // ticked.
        Backend.waitUntil { "2d" in Screens.texts(form) }
        // A whole day counts the member's day length, shown as the hours per day of a member counted in hours.
        val hoursPerDay = form.findViewById<TextInput>(R.id.multiple_days_leave_value_text_input)
        assertTrue(hoursPerDay.isShown)
        assertEquals("8h", hoursPerDay.text.toString())
        save(form)
        // Waiting on the create call's status makes sure the time off is stored before the
        // schedule page loads.
        Backend.waitUntil { viewModel.createTimeOff.observable.value?.status == Status.SUCCESS }

        val page = employeesPage()
        val timeOff = page.getString(R.string.schedule_employees_schedule_time_off)
        Backend.waitUntil { timeOff in Screens.texts(page) }
        val texts = Screens.texts(page)
        // In the page's text order, the time off label comes before the last occurrence of the
        // member's name, which places it on or above her row.
        assertTrue(texts.indexOf(timeOff) < texts.lastIndexOf("Emma Green"))
        // Its day counts the day's 8h of the form, not the whole time off.
        ScheduleScreen.filter(page, R.id.time_off_row_button, page.getString(R.string.schedule_filters_only_time_offs))
        // With only time offs shown, the day total reads 8h, the length of the one day, not of the
        // whole time off.
        Backend.waitUntil { page.getString(R.string.schedule_employees_schedule_total_with_filters, "8h") in Screens.texts(page) }
    }

    @Test
    fun emmasVacationShowsOnEachOfItsDaysAndNotOnTheDayAfter() {
        // In the seed it takes the days 20 and 21 days ahead, to the midnight after.
        for (days in 20..21) {
            // A separate page is shown for each of the two days, and the member must appear on
            // both.
            val page = employeesPage(days)
            Backend.waitUntil { "Emma Green" in Screens.texts(page) }
        }
        val dayAfter = employeesPage(22)
        // The day after has no shifts, so waiting for the blank state message makes sure the page
        // finished loading before the absence is checked.
        Backend.waitUntil { dayAfter.getString(R.string.schedule_blank_state_no_shift) in Screens.texts(dayAfter) }
        assertFalse("Emma Green" in Screens.texts(dayAfter))
    }

    @Test
    fun emmasBirthdayShowsOnHerDayAndNotOnTheDayAfter() {
        // Her profile's birthdate in the seed is May 17.
        val may17 = DateTime.now().withMonthOfYear(5).withDayOfMonth(17)
        val page = ScheduleScreen.show(may17)
        ScheduleScreen.showPage(page, R.string.schedule_tabs_employees)
        val birthdays = page.getString(R.string.schedule_birthdays_birthdays)
        Backend.waitUntil { birthdays in Screens.texts(page) }
        val texts = Screens.texts(page)
        // The member's name must be the text right after the birthdays header.
        assertEquals("Emma Green", texts[texts.indexOf(birthdays) + 1])

        val dayAfter = ScheduleScreen.show(may17.plusDays(1))
        ScheduleScreen.showPage(dayAfter, R.string.schedule_tabs_employees)
        // A shown day total means the page has loaded, so a missing header is a real absence and
        // not a page still loading.
        Backend.waitUntil { dayAfter.findViewById<View>(R.id.day_total_view)?.isShown == true }
        assertFalse(birthdays in Screens.texts(dayAfter))
    }

    @Test
    fun aTemplateCreatesItsShift() {
        val intent = CreateShiftFromTemplateActivity.newIntent(host(), "1", "12", tomorrow)
        val activity = Robolectric.buildActivity(CreateShiftFromTemplateActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // Formats 7:00 to 11:00 the way the screen displays hours, so the template row is matched
        // by its text.
        val hours = ScheduleScreen.hours(activity, LocalTime(7, 0), LocalTime(11, 0))
        Backend.waitUntil { Screens.texts(root).contains(hours) }
        Screens.clickRow(root, hours)
        // Picking the template row opens a date picker under the DATE tag. Its callback is called
        // directly with tomorrow instead of driving the calendar.
        Backend.waitUntil { activity.supportFragmentManager.findFragmentByTag("DATE") != null }
        (activity.supportFragmentManager.findFragmentByTag("DATE") as ShiftTemplateDatePickerFragment).onDatePicked!!(tomorrow)
        Backend.waitUntil { Screens.texts(root).contains("Lee Park") }
        Screens.clickRow(root, "Lee Park")
        save(activity)
        // Fetched from the activity, so this is the activity-scoped instance whose create call ran
        // on save.
        val viewModel = ViewModelProvider(activity)[CreateShiftFromTemplateViewModel::class.java]
        Backend.waitUntil { viewModel.createShift.observable.value?.status == Status.SUCCESS }

        val page = employeesPage()
        // Any text that contains the hours counts, since a row may show more text around them.
        Backend.waitUntil { Screens.texts(page).any { hours in it } }
    }

    @Test
    fun anOpenShiftGoesToNoOneAndKeepsTheBreaksItIsGiven() {
        // Created straight through the repository rather than the form: an open shift with no
        // member, one open slot and one unpaid 15 minute break.
        val created = SchedulerRepository.createShift(
            ShiftForm(
                organizationId = "1", siteId = "12", positionId = "22", date = tomorrow, startTime = LocalTime(13, 0), endTime = LocalTime(15, 0),
                organizationDayStart = LocalTime.MIDNIGHT, organizationDayEnd = LocalTime.MIDNIGHT,
                breaks = mutableListOf(ShiftBreak(length = 15, paid = false)), open = true, openQuantity = 1
            )
        )
        // An empty observer keeps the LiveData active, so its value updates while the test waits.
        created.observeForever {}
        Backend.waitUntil { created.value?.status == Status.SUCCESS }
        // The stored record is copied into a map before reseeding, so its fields can still be
        // checked after the seed is reset.
        val shift = Backend.record(created.value!!.data!!.shift!!.id).toMap()
        // The open shift would count among the open shifts of the tests after this one.
        Backend.freshSeed()
        assertEquals(null, shift["memberId"])
        // assertEquals compares boxed values by type as well, so the unpaid break total is
        // expected as a Long and the break's own length as an Int.
        assertEquals(15L, shift["unpaidBreak"])
        assertEquals(15, (shift["breaks"] as List<Map<*, *>>).single()["length"])
    }

    @Test
    fun publishingTheDaysChangesShowsThemInTheEmployeesOwnSchedule() {
        // A shift for member 123 from 18:00 to 22:00 tomorrow, which the manager then publishes
        // from the employees' page.
        val draft = SchedulerRepository.createShift(
            ShiftForm(
                organizationId = "1", siteId = "12", memberId = "123", positionId = "22", date = tomorrow,
                startTime = LocalTime(18, 0), endTime = LocalTime(22, 0),
                organizationDayStart = LocalTime.MIDNIGHT, organizationDayEnd = LocalTime.MIDNIGHT
            )
        )
        draft.observeForever {}
        Backend.waitUntil { draft.value?.status == Status.SUCCESS }

        val page = employeesPage()
        // Waiting for the publish button to be shown also waits for the page to finish loading.
        Backend.waitUntil { page.findViewById<View>(R.id.publish_button).isShown }
        page.findViewById<View>(R.id.publish_button).performClick()
        // The summary activity is built from the intent the page started.
        val summary = Robolectric.buildActivity(PublishSummaryActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // The shift's start is formatted the way the app shows times, so it can be found inside
        // longer texts.
        val start = DateUtils.getTime(page, LocalTime(18, 0).toDateTimeToday())
        Backend.waitUntil { Screens.texts(summary).any { start in it } }
        summary.findViewById<View>(R.id.publish_button).performClick()
        // The summary finishing marks the publish as done.
        Backend.waitUntil { summary.isFinishing }

        // Signing in to the employee's account, with its one-time code, shows the schedule as that
        // employee sees it.
        Backend.signIn("leo@example.com", "leo-pass", otpCode = "123456")
        val leosOwn = ScheduleScreen.show(DateTime.now().plusDays(1))
        Backend.waitUntil { Screens.texts(leosOwn).any { start in it } }
    }

    @Test
    fun aShiftOfLeosSeriesIsDeletedFromItsSheet() {
        // The page 32 days ahead holds a shift from 8:00 to 16:00 that belongs to a series.
        val page = ScheduleScreen.show(DateTime.now().plusDays(32))
        ScheduleScreen.showPage(page, R.string.schedule_tabs_employees)
        val hours = ScheduleScreen.hours(page, LocalTime(8, 0), LocalTime(16, 0))
        Backend.waitUntil { hours in Screens.texts(page) }
        Screens.clickRow(page.window.decorView, hours)
        Backend.waitUntil { ShadowDialog.getLatestDialog()?.let { "Delete shift" in Screens.texts(it.window!!.decorView) } == true }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val row = Screens.all(sheet).filterIsInstance<TextView>().first { it.text == "Delete shift" }
        assertEquals(page.getColor(R.color.red), row.currentTextColor)
        Screens.clickRow(sheet, "Delete shift")

        // The sheet starts the delete screen for a result, so the page's pending request is taken
        // to build that screen and later to answer it.
        val started = shadowOf(page).nextStartedActivityForResult.intent
        val delete = Robolectric.buildActivity(DeleteShiftActivity::class.java, started).setup().get()
        // A filled subtitle shows the shift has loaded, so the delete tap acts on it.
        Backend.waitUntil { delete.findViewById<TextView>(R.id.subtitle_view).text.isNotEmpty() }
        Screens.click(delete, R.id.delete_button)
        // The series asks which of its shifts go, as from the shift's screen.
        val choice = { delete.supportFragmentManager.findFragmentByTag("ShiftSeriesActionsFragment")?.view }
        Backend.waitUntil { choice()?.let { "Only this shift" in Screens.texts(it) } == true }
        Screens.all(choice()!!).filterIsInstance<android.widget.RadioButton>().first { it.text == "Only this shift" }.performClick()
        choice()!!.findViewById<View>(R.id.submit_button).performClick()
        // An OK result code means the deletion returned.
        Backend.waitUntil { shadowOf(delete).resultCode == Activity.RESULT_OK }
        // Lets the main looper run five seconds of posted work before the result is handed back to
        // the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // A result is not carried between activities built by hand, so it is delivered to the page
        // directly; the page then drops the shift from its list.
        shadowOf(page).receiveResult(started, Activity.RESULT_OK, null)

        Backend.waitUntil { hours !in Screens.texts(page) }
        // Only this shift went: the next of the series stays.
        assertEquals("229", Backend.record("2293")["shiftSeriesId"])
        // Reseeding brings back the deleted shift for later tests.
        Backend.freshSeed()
    }
}
