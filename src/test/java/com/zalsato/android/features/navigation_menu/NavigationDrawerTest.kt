package com.zalsato.android.features.navigation_menu

import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.features.dashboard.header.DashboardNextShiftView
import com.zalsato.android.features.shared.BrowserActivity
import com.zalsato.android.models.NavigationTabs
import com.zalsato.android.models.Session
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main screen's drawer: Emma switches to her other organization (job 14), and opens help and
 * support (job 17).
 */
@RunWith(RobolectricTestRunner::class)
class NavigationDrawerTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        Backend.signIn()
    }

    private fun openMainScreen(intent: android.content.Intent = MainActivity.newIntent(context, "1", NavigationTabs.DASHBOARD)): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Opened at once, as at the end of the drawer's slide.
        main.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return main
    }

    @Test
    fun switchingToHerOtherOrganizationShowsItsDashboard() {
        val main = openMainScreen()
        Screens.click(main, R.id.picker_organization_container_layout)
        val row = { Screens.all(main.window.decorView).filterIsInstance<TextView>().firstOrNull { it.id == R.id.name_view && it.text == "Harbour Café" } }
        Backend.waitUntil { row() != null }
        (row()!!.parent.parent as View).performClick()

        val next = shadowOf(main).nextStartedActivity
        assertEquals("2", next.getStringExtra(Extras.ORGANIZATION_ID))
        assertEquals("2", Session.getCurrentOrganization()?.id)
        val other = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val start = LocalDate.now().plusDays(2).toDateTime(LocalTime(10, 0))
        val nextShift = { Screens.all(other.window.decorView).filterIsInstance<DashboardNextShiftView>().firstOrNull { it.isShown } }
        Backend.waitUntil {
            nextShift()?.let { view -> Screens.texts(view).any { DateUtils.getTime(context, start) in it && DateUtils.getTime(context, start.plusHours(4)) in it } } == true
        }
    }

    @Test
    fun helpAndSupportListsItsEntriesAndOpensTheOpenSourceNotice() {
        val main = openMainScreen()
        Screens.click(main, R.id.help_and_support_menu_item)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val texts = Screens.texts(main)
        for (entry in listOf(R.string.navigation_drawer_help_and_support_help_center, R.string.navigation_drawer_help_and_support_support_request)) {
            assertTrue(texts.toString(), context.getString(entry) in texts)
        }
        assertTrue(texts.toString(), context.getString(R.string.navigation_drawer_settings_version, "6.9.0") in texts)

        Screens.click(main, R.id.open_source_notice_menu_item)
        val notice = shadowOf(main).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, notice.component?.className)
        assertTrue(notice.getStringExtra(Extras.URL)!!.contains("open-source-notice"))
    }
}
