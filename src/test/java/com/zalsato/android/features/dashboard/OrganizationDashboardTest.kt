/*
 * Drives the manager's dashboard under Robolectric against the test backend. MainActivity is built
 * on the dashboard tab, the two-tab TabLayout is polled until it appears and its second page is
 * selected, and the work-status and request tiles are read through the text helper once their data
 * has loaded. A click on the late-or-absent tile must start the sites activity, which is then
 * built from that captured intent, and a row's options dialog there must start the shift screen
 * with the expected shift id. Every step waits with Backend.waitUntil because loading is
 * asynchronous, so each assertion runs only after its polled condition holds.
 */
package com.zalsato.android.features.dashboard

import android.app.Activity
import androidx.fragment.app.DialogFragment
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.features.dashboard.organization.widgets.employee_work_status.EmployeeWorkStatusSitesActivity
import com.zalsato.android.features.scheduler.show.ShowShiftActivity
import com.zalsato.android.models.NavigationTabs
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.utils.Extras
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The manager's organization page of the dashboard tab (job 53): the seed's work status (Leo is
 * clocked in at Harbour Market; Nora's shift of today started without her) and this week's
 * requests waiting for a decision; the late employees of the site open, and Nora's shift from there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class OrganizationDashboardTest {
    /**
     * A getter, so each use returns the application Robolectric set up for the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Runs before each test, so every screen below loads data as the manager.
        Backend.signIn(Backend.MANAGER_EMAIL, Backend.MANAGER_PASSWORD)
    }

    /**
     * For every view under the window that has this id and is shown, lists the texts Screens.texts
     * finds in it. A result of [["1", "Late or absent"]] means exactly one visible match holding
     * those two texts, and hidden copies of the id are dropped by isShown.
     */
    private fun text(activity: Activity, id: Int) = Screens.all(activity.window.decorView)
        .filter { it.id == id && it.isShown }.map { Screens.texts(it) }

    @Test
    fun theOrganizationPageShowsTheSeedsCountsAndLeadsToTheLateEmployeesShift() {
        val intent = MainActivity.newIntent(context, organizationId = "1", selectedTab = NavigationTabs.DASHBOARD)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Looked up again on each call because the tab layout exists only once the dashboard has
        // inflated. The shown and two-tab filters pick the dashboard's own tabs out of any other
        // TabLayout in the window.
        val tabs = { Screens.all(main.window.decorView).filterIsInstance<TabLayout>().firstOrNull { it.isShown && it.tabCount == 2 } }
        Backend.waitUntil { tabs() != null }
        // The second tab must carry the organization title before it is selected, so a wrong tab
        // fails here on its label rather than later on missing tiles.
        assertEquals(context.getString(R.string.dashboard_organization), tabs()!!.getTabAt(1)!!.text)
        tabs()!!.getTabAt(1)!!.select()

        val workStatus = listOf(R.id.working_employee_work_status_view, R.id.on_break_employee_work_status_view, R.id.late_or_absent_employee_work_status_view)
        // Waits on the late tile's full text, not just on its presence, because the tile can show
        // before its count arrives.
        Backend.waitUntil { text(main, R.id.late_or_absent_employee_work_status_view) == listOf(listOf("1", "Late or absent")) }
        // single() requires exactly one shown tile per id and first() takes its count, so the
        // expected list reads working 1, on break 0, late or absent 1, in the order of workStatus.
        assertEquals(listOf("1", "0", "1"), workStatus.map { text(main, it).single().first() })
        val requests = listOf(R.id.leave_requests_tile, R.id.open_shift_requests_tile, R.id.transfer_requests_tile, R.id.availability_requests_tile)
        Backend.waitUntil { requests.all { text(main, it).isNotEmpty() } }
        // Each tile's count is the first of its texts made only of digits, giving leave 1, open
        // shift 1, transfer 2 and availability 1, in the order of requests.
        assertEquals(listOf("1", "1", "2", "1"), requests.map { id -> text(main, id).single().first { it.all(Char::isDigit) } })

        Screens.click(main, R.id.late_or_absent_employee_work_status_view)
        // nextStartedActivity takes the intent the click started, and the sites screen is built
        // from it, so it gets the same extras as a real launch.
        val sitesIntent = shadowOf(main).nextStartedActivity
        assertEquals(EmployeeWorkStatusSitesActivity::class.java.name, sitesIntent.component!!.className)
        val sites = Robolectric.buildActivity(EmployeeWorkStatusSitesActivity::class.java, sitesIntent).setup().get()
        Backend.waitUntil { "Nora Quinn" in Screens.texts(sites) }
        Screens.clickRow(sites.window.decorView, "Nora Quinn")
        val viewShift = context.getString(R.string.dashboard_employee_work_status_view_shift)
        // The options dialog belongs to a child manager of one of the activity's fragments, so the
        // search goes one level down into each child manager.
        val options = { sites.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DialogFragment>().firstOrNull() }
        // Waits until the dialog exists, has a window and lists the view-shift row. Any null along
        // that chain keeps the condition false.
        Backend.waitUntil { options()?.dialog?.window?.decorView?.let { viewShift in Screens.texts(it) } == true }
        Screens.clickRow(options()!!.dialog!!.window!!.decorView, viewShift)
        val shift = shadowOf(sites).nextStartedActivity
        assertEquals(ShowShiftActivity::class.java.name, shift.component!!.className)
        // The started shift screen must receive the seeded shift's id as a string extra.
        assertEquals("215", shift.getStringExtra(Extras.SHIFT_ID))
    }
}
