/*
 * Signs in through the splash and sign-in screens, opens the drawer from the dashboard toolbar's
 * button, then taps drawer entries. After each tap it either checks the next started intent or
 * builds the next screen with Launch.next. openMainScreen is the shared entry point, and it can
 * sign in as the employee or as the manager. statusBarShown must run before openMainScreen, so the
 * main window is laid out below a status bar. One test registers a share target before tapping, so
 * the chooser has an app to offer.
 */
package com.zalsato.android.features.navigation_menu

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.features.dashboard.header.DashboardNextShiftView
import com.zalsato.android.features.shared.BrowserActivity
import com.zalsato.android.models.Session
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Launch
import com.zalsato.android.testing.Screens
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.views.design_system.UnswipeableDrawerLayout
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheet
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The main screen's drawer, opened from the app's start as a user opens it: signed in with the form, a tap on
 * the dashboard's drawer button. Emma switches to her other organization (job 14) and opens help and support
 * (job 17); the manager opens the employee directory (job 69) and the resources (job 52).
 */
@RunWith(RobolectricTestRunner::class)
class NavigationDrawerTest {
    /**
     * Read through a getter, so each use returns the application of the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    private fun openMainScreen(email: String = Backend.EMPLOYEE_EMAIL, password: String = Backend.EMPLOYEE_PASSWORD): MainActivity {
        Backend.baseUrl
        // Starts signed out, so the splash leads to the sign-in screen, which Launch.next builds.
        Backend.signedOut()
        val signIn = Launch.next(Launch.splash())
        Screens.type(signIn, R.id.email_view, email)
        Screens.type(signIn, R.id.password_view, password)
        Screens.click(signIn, R.id.sign_in_button)
        // The cast fails the test if sign-in leads anywhere other than the main screen.
        val main = Launch.next(signIn) as MainActivity
        val dashboard = main.findViewById<ScrollingBottomSheet>(R.id.scrolling_bottom_sheet)
        // The toolbar must hold exactly one image button, and single() fails otherwise.
        Screens.all(dashboard.toolbar).filterIsInstance<ImageButton>().single().performClick()
        // The drawer slides open over the frames that the screen draws.
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Each pass draws the window once and reports whether the drawer is open; the wait lets
        // time pass until it is.
        Launch.waitWhileTimePasses { main.window.decorView.draw(frame); drawer.isDrawerOpen(GravityCompat.START) }
        return main
    }

    /** A status bar over the screens, as on a device: the main screen sits below it in its window. */
    private fun statusBarShown() {
        // The SystemUi shadow and its members are reached by reflection and made accessible, so
        // the default display gets the standard status bar behaviour.
        val systemUi = Class.forName("org.robolectric.shadows.SystemUi")
        val ui = systemUi.getMethod("systemUiForDefaultDisplay").apply { isAccessible = true }.invoke(null)
        val standard = systemUi.getField("STANDARD_STATUS_BAR").apply { isAccessible = true }.get(null)
        systemUi.getMethod("setStatusBarBehavior", Class.forName("org.robolectric.shadows.SystemUi\$StatusBarBehavior")).apply { isAccessible = true }.invoke(ui, standard)
    }

    @Test
    fun aSidewaysDragFromTheTopOfTheMenuListBelowAStatusBarLeavesTheDrawerOpen() {
        // Must run before the screen opens, so the main window is placed below the status bar.
        statusBarShown()
        val main = openMainScreen()
        val drawer = main.findViewById<UnswipeableDrawerLayout>(R.id.drawer_layout)
        // The menu's list is left the gestures that start in it.
        drawer.openDrawer(GravityCompat.START, arrayOf(R.id.navigation_menu_scroll_view))
        val list = main.findViewById<View>(R.id.navigation_menu_scroll_view)
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        // The drawer's y position in the window must be above 0, which shows the status bar pushed
        // it down.
        assertTrue(IntArray(2).also { drawer.getLocationInWindow(it) }[1] > 0)

        // A finger drags leftwards from just inside the list's top edge: the list has the gesture.
        val y = at[1] + 2f
        // Eleven x positions, 8% of the width apart, from 90% down to 10% of the list's width. For
        // a 300-pixel list starting at x 0, that is 270 down to 30 in steps of 24.
        val xs = (0..10).map { at[0] + list.width * (0.9f - 0.08f * it) }
        val start = SystemClock.uptimeMillis()
        val window = main.window.decorView
        // The down event, ten moves 10 ms apart and an up at 120 ms make one leftward drag,
        // dispatched to the window's root view.
        window.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, xs.first(), y, 0))
        xs.drop(1).forEachIndexed { i, x -> window.dispatchTouchEvent(MotionEvent.obtain(start, start + 10L * (i + 1), MotionEvent.ACTION_MOVE, x, y, 0)) }
        window.dispatchTouchEvent(MotionEvent.obtain(start, start + 120, MotionEvent.ACTION_UP, xs.last(), y, 0))
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Ten rounds of 200 ms, two seconds in all, with a frame drawn in each, let any drawer
        // animation run before the check.
        repeat(10) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            window.draw(frame)
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun switchingToHerOtherOrganizationShowsItsDashboard() {
        val main = openMainScreen()
        Screens.click(main, R.id.picker_organization_container_layout)
        // A lambda, so each call searches the views again; it matches the organization's name view
        // by both its id and its text.
        val row = { Screens.all(main.window.decorView).filterIsInstance<TextView>().firstOrNull { it.id == R.id.name_view && it.text == "Harbour Café" } }
        Backend.waitUntil { row() != null }
        (row()!!.parent.parent as View).performClick()

        val next = shadowOf(main).nextStartedActivity
        // Both the new main screen's intent and the session must already point at organization
        // "2".
        assertEquals("2", next.getStringExtra(Extras.ORGANIZATION_ID))
        assertEquals("2", Session.getCurrentOrganization()?.id)
        val other = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The expected next shift on the other organization's dashboard starts two days from today
        // at 10:00 and lasts four hours.
        val start = LocalDate.now().plusDays(2).toDateTime(LocalTime(10, 0))
        val nextShift = { Screens.all(other.window.decorView).filterIsInstance<DashboardNextShiftView>().firstOrNull { it.isShown } }
        Backend.waitUntil {
            // Both the start and end times, formatted by DateUtils, must appear in one text of a
            // shown next-shift view.
            nextShift()?.let { view -> Screens.texts(view).any { DateUtils.getTime(context, start) in it && DateUtils.getTime(context, start.plusHours(4)) in it } } == true
        }
    }

    @Test
    fun helpAndSupportListsItsEntriesAndOpensTheOpenSourceNotice() {
        val main = openMainScreen()
        Screens.click(main, R.id.help_and_support_menu_item)
        // The help entries appear only after the click is processed on the main looper, so the
        // looper is idled before the texts are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val texts = Screens.texts(main)
        for (entry in listOf(R.string.navigation_drawer_help_and_support_help_center, R.string.navigation_drawer_help_and_support_support_request)) {
            // The message lists every text read, so a failure shows what was on screen.
            assertTrue(texts.toString(), context.getString(entry) in texts)
        }
        assertTrue(texts.toString(), context.getString(R.string.navigation_drawer_settings_version, "6.9.0") in texts)

        Screens.click(main, R.id.open_source_notice_menu_item)
        val notice = shadowOf(main).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, notice.component?.className)
        assertTrue(notice.getStringExtra(Extras.URL)!!.contains("open-source-notice"))
    }

    @Test
    fun tellAFriendOpensTheShareWithTheAppsText() {
        val main = openMainScreen()
        // An app that takes plain text.
        val mail = ComponentName("com.example.mail", "com.example.mail.ComposeActivity")
        // Registers a made-up activity with an ACTION_SEND filter for text/plain in the default
        // category, so the package manager has an app that takes the share.
        shadowOf(main.packageManager).addActivityIfNotPresent(mail)
        shadowOf(main.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SEND, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        Screens.click(main, R.id.help_and_support_menu_item)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Screens.click(main, R.id.share_menu_item)

        // The drawer starts a chooser that wraps the share intent. The wrapped intent's text must
        // be the tell-a-friend body.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(context.getString(R.string.more_tell_a_friend_email_body), share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theManagersDrawerOpensTheEmployeeDirectory() {
        // Manager credentials sign in with the manager's drawer entries.
        val main = openMainScreen(Backend.MANAGER_EMAIL, Backend.MANAGER_PASSWORD)
        Screens.click(main, R.id.employees_menu_item)
        val employees = Launch.next(main)
        // Waits until both expected employees are listed in the directory screen.
        Backend.waitUntil { Screens.texts(employees).containsAll(listOf("Emma Green", "Lee Park")) }
    }

    @Test
    fun theManagersDrawerOpensTheResources() {
        val main = openMainScreen(Backend.MANAGER_EMAIL, Backend.MANAGER_PASSWORD)
        Screens.click(main, R.id.resources_menu_item)
        val resources = Launch.next(main)
        // Waits until both expected resources, named with their codes, are listed.
        Backend.waitUntil { Screens.texts(resources).containsAll(listOf("Harbour stall (JS-1)", "Delivery van (EQ-1)")) }
    }
}
