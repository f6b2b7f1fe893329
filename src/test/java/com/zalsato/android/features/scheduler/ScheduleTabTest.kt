package com.zalsato.android.features.scheduler

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.zalsato.android.R
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.ScheduleScreen
import com.zalsato.android.testing.Screens
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The main screen's schedule tab: the signed-in employee's week, the coworkers' schedule, and for a
 * manager the employees' schedule, its hours under the filters, and the summary of the week picked,
 * from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class ScheduleTabTest {

    @Before
    fun signIn() {
        Backend.signIn()
    }

    @Test
    fun theTabShowsMyShiftsOfTheWeek() {
        val activity = ScheduleScreen.show()

        val week = activity.getString(R.string.schedule_my_schedule_week_total)
        Backend.waitUntil { week in Screens.texts(activity) }
        val texts = Screens.texts(activity)
        // Whatever the weekday, the seed's week around today holds one of the employee's Baker shifts.
        assertTrue(texts.any { "Baker" in it })
    }

    @Test
    fun anEmployeeSeesTheCoworkersShiftsOfTheDayAndFiltersThemByPosition() {
        val activity = ScheduleScreen.show(DateTime.now().plusDays(1))
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(2, tabs.tabCount)
        ScheduleScreen.showPage(activity, R.string.schedule_tabs_coworkers)
        // Tomorrow Emma works at Main Street and Leo (shown by his nickname) at Harbour Market.
        Backend.waitUntil { Screens.texts(activity).any { "Lee Park" in it } }
        assertTrue(Screens.texts(activity).any { "Emma Green" in it })

        // Leo is the one cashier at work tomorrow.
        ScheduleScreen.filter(activity, R.id.positions_row_button, "Cashier")
        Backend.waitUntil { Screens.texts(activity).let { texts -> texts.none { "Emma Green" in it } && texts.any { "Lee Park" in it } } }
    }

    @Test
    fun aManagerSeesTheEmployeesShiftsFiltersThemByEmployeeAndSeesTheWeeksHours() {
        Backend.signIn("manager@example.com", "manager-pass")
        val activity = ScheduleScreen.show(DateTime.now().plusDays(1))
        assertEquals(4, activity.findViewById<TabLayout>(R.id.tab_layout).tabCount)

        ScheduleScreen.showPage(activity, R.string.schedule_tabs_employees)
        Backend.waitUntil { Screens.texts(activity).any { "Lee Park" in it } }
        assertTrue(Screens.texts(activity).any { "Emma Green" in it })
        ScheduleScreen.filter(activity, R.id.employees_row_button, "Lee Park")
        Backend.waitUntil { Screens.texts(activity).let { texts -> texts.none { "Emma Green" in it } && texts.any { "Lee Park" in it } } }

        ScheduleScreen.showPage(activity, R.string.schedule_tabs_summary)
        val weekHours = activity.getString(R.string.schedule_schedule_summary_site_scheduled_hours)
        Backend.waitUntil { weekHours in Screens.texts(activity) }
        assertTrue(Screens.texts(activity).containsAll(listOf("Emma Green", "Leo Park")))
    }

    @Test
    fun theEmployeesDayCountsItsTimeOffsHoursWhenOnlyTimeOffsAreShown() {
        Backend.signIn("manager@example.com", "manager-pass")
        // Twenty days ahead, Emma's vacation is the one time off, of eight hours, and nobody works.
        val activity = ScheduleScreen.show(DateTime.now().plusDays(20))
        ScheduleScreen.showPage(activity, R.string.schedule_tabs_employees)
        Backend.waitUntil { "Emma Green" in Screens.texts(activity) }
        ScheduleScreen.filter(activity, R.id.time_off_row_button, activity.getString(R.string.schedule_filters_only_time_offs))
        val filtered = activity.getString(R.string.schedule_employees_schedule_total_with_filters, "8h")
        Backend.waitUntil { filtered in Screens.texts(activity) }
    }

    @Test
    fun theSummaryCountsEachMembersHoursOfTheWeekPicked() {
        Backend.signIn("manager@example.com", "manager-pass")
        val nextWeek = LocalDate.now().plusWeeks(1)
        val activity = ScheduleScreen.show(nextWeek.toDateTimeAtStartOfDay())
        ScheduleScreen.showPage(activity, R.string.schedule_tabs_summary)
        // Leo's eight-hour shifts of the seed, by days from today, that fall in that week (weeks start on Monday).
        val monday = nextWeek.withDayOfWeek(DateTimeConstants.MONDAY)
        val hours = 8 * listOf(1, 3, 4, 12, 13, 15).count { LocalDate.now().plusDays(it) in monday..monday.plusDays(6) }
        Backend.waitUntil { Screens.texts(activity).let { it.getOrNull(it.indexOf("Leo Park") + 1) == "${hours}h" } }
    }

    @Test
    fun theMonthViewStillShowsItsMonthAfterTheScreenTurns() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ScheduleFragment.newInstance("1", DateTime.now()))
            .commitNow()
        Screens.click(controller.get(), R.id.header_handle_icon)

        val turned = controller.recreate().get()
        val monthName = turned.findViewById<TextView>(R.id.calendar_month_name_view)
        assertTrue(monthName.text.toString(), monthName.isShown && monthName.text.isNotEmpty())
    }
}
