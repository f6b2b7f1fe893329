/*
 * Opens the main screen on its dashboard tab against the test backend and checks what the
 * signed-in employee sees. The checks cover the server's cards and an alert's dismissal, the next
 * shift, the bottom navigation's labels and actions, the schedule requests count, and a touch on
 * the clock button. Each test builds a new MainActivity and waits on visible texts, because data
 * arrives asynchronously. The alert test changes backend state, so the After hook reseeds the
 * backend for later tests.
 */
package com.zalsato.android.features.dashboard

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.features.dashboard.header.DashboardNextShiftView
import com.zalsato.android.features.navigation_menu.NavigationShortcutsActivity
import com.zalsato.android.features.time_clock.TimeClockActivity
import com.zalsato.android.models.NavigationTabs
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.testing.record
import com.zalsato.android.utils.DateUtils
import org.joda.time.LocalDate
import org.joda.time.LocalTime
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
 * The dashboard tab (job 20): the signed-in employee sees her next shift, tomorrow from 09:00 to
 * 17:00 in the seed, and the cards that the server lists for her. The main screen's bottom navigation
 * names each of its buttons under its icon.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        Backend.signIn()
    }

    @After
    fun resetData() = Backend.freshSeed()

    private fun openDashboard() =
        Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(context, organizationId = "1", selectedTab = NavigationTabs.DASHBOARD)).setup().get()

    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun herCardsShowAndADismissedAlertStaysAwayUntilItsContentChanges() {
        var main = openDashboard()
        Backend.waitUntil { "Read the employee handbook" in Screens.texts(main) }
        val texts = Screens.texts(main)
        listOf("Holiday hours are posted", "Set your availabilities", "Summer menu").forEach { assertTrue(texts.toString(), it in texts) }

        // A browser takes the alert's link.
        val browser = ComponentName("com.example.browser", "com.example.browser.BrowserActivity")
        // Registers an activity that handles http views, so the alert's link resolves and the
        // started intent can be read back.
        shadowOf(main.packageManager).addActivityIfNotPresent(browser)
        shadowOf(main.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") })
        main.findViewById<View>(R.id.alert_dashboard_card_action_button).performClick()
        // nextStartedActivity returns the intent and removes it, so each call sees the next one
        // started.
        val link = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertTrue(link.dataString, link.dataString!!.endsWith("uploads/holiday-hours.pdf"))

        // The dismissal hides the card at once. A new dashboard then shows that it stays
        // dismissed.
        Screens.click(main, R.id.alert_dashboard_card_dismiss_button)
        assertFalse("Holiday hours are posted" in Screens.texts(main))
        main = openDashboard()
        Backend.waitUntil { "Read the employee handbook" in Screens.texts(main) }
        assertFalse("Holiday hours are posted" in Screens.texts(main))

        // A new content of the same alert is shown again.
        Backend.record("2501")["contentId"] = "2"
        // A new activity is needed to fetch the alert again after the record change.
        main = openDashboard()
        Backend.waitUntil { "Holiday hours are posted" in Screens.texts(main) }
    }

    @Test
    fun theEmployeeSeesHerNextShiftTomorrowAtNine() {
        val intent = MainActivity.newIntent(context, organizationId = "1", selectedTab = NavigationTabs.DASHBOARD)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // A lambda, so each call searches the current view tree for a next shift view that is
        // shown.
        val nextShiftView = {
            Screens.all(main.window.decorView).filterIsInstance<DashboardNextShiftView>().firstOrNull { it.isShown }
        }
        Backend.waitUntil { nextShiftView() != null }

        val texts = Screens.texts(nextShiftView()!!)
        // Built from today plus one day so the expected times match whenever the test runs.
        val start = LocalDate.now().plusDays(1).toDateTime(LocalTime(9, 0))
        val end = LocalDate.now().plusDays(1).toDateTime(LocalTime(17, 0))
        // Formatted with the app's own date helpers, so the expectations follow the locale.
        val date = DateUtils.getFullDate(context, start.withTimeAtStartOfDay(), android.text.format.DateUtils.FORMAT_ABBREV_MONTH)
        assertTrue(texts.toString(), date.capitalized() in texts)
        // Start and end must appear in the same text, which shows they are displayed as one range.
        assertTrue(texts.toString(), texts.any { DateUtils.getTime(context, start) in it && DateUtils.getTime(context, end) in it })
        assertTrue(texts.toString(), context.getString(R.string.dashboard_upcoming_shift) in texts)
        assertTrue(context.getString(R.string.dashboard_welcome_title, "Emma") in Screens.texts(main))
    }

    @Test
    fun theBottomNavigationNamesItsButtonsAndATapOnOneStillOpensIt() {
        val main = openDashboard()
        val navigation = main.findViewById<View>(R.id.bottom_navigation_view)
        val words = listOf(R.string.dashboard_title, R.string.schedule_title, R.string.navigation_shortcuts_title, R.string.timesheets_title, R.string.navigation_drawer_messenger)
            .map { context.getString(it) }
        // Filtering keeps only the expected labels and compares them in order, so other texts in
        // the bar are ignored but the order matters.
        assertEquals(words, Screens.texts(navigation).filter { it in words })
        // Each label's parent is taken as the clickable button view.
        val button = { word: String -> Screens.all(navigation).filterIsInstance<TextView>().single { it.text == word }.parent as View }

        button(context.getString(R.string.navigation_shortcuts_title)).performClick()
        // The shortcuts entry starts a separate activity.
        assertEquals(NavigationShortcutsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        button(context.getString(R.string.navigation_drawer_messenger)).performClick()
        // The messenger entry instead loads content inside the main screen, seen when its seeded
        // text appears.
        Backend.waitUntil { "Main Street team" in Screens.texts(main) }
    }

    /**
     * "My schedule requests" counts her unread shift transfer and open-shift requests: Leo's swap
     * asked of her, not her own offer nor her open-shift request, which she has read.
     */
    @Test
    fun theScheduleRequestsRowCountsHerUnreadRequests() {
        val main = openDashboard()
        // The next shift comes with the counts, in the same reply.
        Backend.waitUntil { Screens.all(main.window.decorView).any { it is DashboardNextShiftView && it.isShown } }
        val row = main.findViewById<View>(R.id.my_schedule_requests_menu_item)
        // The row's texts must be exactly its label and the count, so any other text in the row
        // fails the test.
        assertEquals(listOf(context.getString(R.string.dashboard_this_week_my_schedule_requests), "1"), Screens.texts(row))
    }

    /** Emma's dashboard at Riverside has more rows than the screen holds; the clock button stays on top of them. */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun aTouchOnClockInOpensTheTimeClock() {
        val main = openDashboard()
        val welcome = context.getString(R.string.dashboard_welcome_title, "Emma")
        Backend.waitUntil { Screens.texts(main).containsAll(listOf(welcome, "Day notes")) }

        val button = main.findViewById<DashboardClockButton>(R.id.dashboard_clock_button)
        // Window coordinates, which is what dispatchTouchEvent on the activity expects.
        val place = IntArray(2).also { button.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        // A down and an up at the button's center form a tap. The tap is delivered through the
        // window like a real touch rather than through performClick, so a view lying over the
        // button would take it.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            main.dispatchTouchEvent(MotionEvent.obtain(now, now, action, place[0] + button.width / 2f, place[1] + button.height / 2f, 0))
        }
        // Idling the main looper runs the click that the view posts on touch up, before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TimeClockActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }
}
