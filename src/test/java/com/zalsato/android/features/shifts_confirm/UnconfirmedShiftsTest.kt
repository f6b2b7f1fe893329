/*
 * Follows the member's shift confirmation from the dashboard tab of MainActivity, with a fresh
 * seed and a signed-in member. The dashboard item's badge must first read 2. Clicking the item
 * starts UnconfirmedShiftsActivity, which the test builds from the recorded intent. Tapping the
 * right side of each shift card selects it, and the confirm button's label then carries the count.
 * Confirming empties the list and shows the blank state. The dashboard is then paused and resumed
 * so it can refresh, after which the item hides and its badge reads 0.
 */
package com.zalsato.android.features.shifts_confirm

import android.view.View
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.features.dashboard.DashboardMenuItemView
import com.zalsato.android.models.NavigationTabs
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.views.design_system.shift_card.ShiftCardView
import org.junit.After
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
 * Confirming the member's shifts (job 25), from the dashboard's "unconfirmed shifts" item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class UnconfirmedShiftsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // The data is reseeded before each test as well as after, so the count starts at two
        // whatever ran earlier.
        Backend.freshSeed()
        Backend.signIn()
    }

    @After
    fun resetData() = Backend.freshSeed()

    @Test
    fun confirmingMyTwoShiftsEmptiesTheListAndLowersTheDashboardCount() {
        val intent = MainActivity.newIntent(context, organizationId = "1", selectedTab = NavigationTabs.DASHBOARD)
        val dashboard = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val main = dashboard.get()
        // A lambda, so each read looks the view up again in the current layout.
        val item = { main.findViewById<DashboardMenuItemView>(R.id.unconfirmed_shifts_menu_item) }
        // Waits for the seeded count of two on an item that is actually shown.
        Backend.waitUntil { item()?.badgeCount == 2 && item().isShown }

        item().performClick()
        val screen = Robolectric.buildActivity(UnconfirmedShiftsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Every ShiftCardView in the window, found by walking the view tree. The list is read
        // again on each call, so it reflects the latest layout.
        val cards = { Screens.all(screen.window.decorView).filterIsInstance<ShiftCardView>() }
        Backend.waitUntil { cards().size == 2 }
        cards().forEach { it.findViewById<View>(R.id.right_side_container_layout).performClick() }
        // With two cards selected, the label uses the multiple-shifts string filled with 2.
        assertEquals(screen.getString(R.string.unconfirmed_shifts_confirm_multiple, 2), screen.findViewById<android.widget.TextView>(R.id.confirm_button).text)
        Screens.click(screen, R.id.confirm_button)
        Backend.waitUntil { cards().isEmpty() && screen.findViewById<View>(R.id.blank_state_view).isShown }

        // Pausing and resuming gives the dashboard the same return to the foreground it gets after
        // the confirm screen closes, so it can show the new count.
        dashboard.pause().resume()
        Backend.waitUntil { !item().isShown }
        assertEquals(0, item().badgeCount)
    }
}
