/*
 * Checks that applying on and declining open shifts changes both the pick-shifts screen and the
 * member's request list. Each test starts from a fresh seed with the default member signed in, and
 * resets the seed afterwards, because applying and declining change server data. cards, tick and
 * openShiftRequests read the screen through Screens helpers: cards finds shift cards anywhere
 * under the decor view, tick clicks the right side of the first card showing a text, and
 * openShiftRequests counts rows labelled with the open-shift request type.
 */
package com.zalsato.android.features.open_shifts

import android.app.Activity
import android.view.View
import com.zalsato.android.R
import com.zalsato.android.features.my_requests.MyRequestsActivity
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.views.design_system.shift_card.ShiftCardView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Picking open shifts (job 26): applying on one adds an open-shift request to the member's
 * requests; a declined one leaves the list too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class OpenShiftsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        Backend.freshSeed()
        Backend.signIn()
    }

    /**
     * Resets the seed after each test, so one test's applications and declines do not leave fewer
     * open shifts for the next test.
     */
    @After
    fun resetData() = Backend.freshSeed()

    private fun cards(screen: Activity) = Screens.all(screen.window.decorView).filterIsInstance<ShiftCardView>()

    /**
     * Uses the first matching card, and throws NoSuchElementException if no card shows the text.
     */
    private fun tick(screen: Activity, text: String) =
        cards(screen).first { text in Screens.texts(it) }.findViewById<View>(R.id.right_side_container_layout).performClick()

    /**
     * A count, not a presence check, so a second open-shift request row is told apart from the
     * first.
     */
    private fun openShiftRequests(screen: Activity) =
        Screens.texts(screen).count { it == screen.getString(R.string.my_requests_types_open_shift) }

    @Test
    fun applyingOnAnOpenShiftAddsAnOpenShiftRequestToMyRequests() {
        val requests = Robolectric.buildActivity(MyRequestsActivity::class.java, MyRequestsActivity.newIntent(context, "1", "122", null, false)).setup().get()
        // The seed already holds one open-shift request, so the later count of two shows that
        // exactly one was added.
        Backend.waitUntil { openShiftRequests(requests) == 1 }

        val screen = Robolectric.buildActivity(OpenShiftPickShiftsActivity::class.java, OpenShiftPickShiftsActivity.newIntent(context, "1")).setup().get()
        // The first step waits for three cards. Applying and declining each remove one card, which
        // gives 3 to 2 to 1.
        Backend.waitUntil { cards(screen).size == 3 }
        tick(screen, "Delivery")
        Screens.click(screen, R.id.apply_button)
        Backend.waitUntil { cards(screen).size == 2 }
        tick(screen, "Baker")
        Screens.click(screen, R.id.decline_button)
        Backend.waitUntil { cards(screen).size == 1 }

        val after = Robolectric.buildActivity(MyRequestsActivity::class.java, MyRequestsActivity.newIntent(context, "1", "122", null, false)).setup().get()
        Backend.waitUntil { openShiftRequests(after) == 2 }
        assertTrue(Screens.texts(after).toString(), Screens.texts(after).contains("Delivery"))

        // A newly built screen reloads from the server, so its single card shows that the applied
        // shift and the declined shift both stay gone.
        val again = Robolectric.buildActivity(OpenShiftPickShiftsActivity::class.java, OpenShiftPickShiftsActivity.newIntent(context, "1")).setup().get()
        Backend.waitUntil { cards(again).isNotEmpty() }
        assertEquals(1, cards(again).size)
    }

    /** Only the open shift whose time overlaps one of her own shifts (the cashier's, on her 12:00 shift's day) says so. */
    @Test
    fun theOpenShiftThatOverlapsOneOfMyShiftsIsInConflict() {
        val screen = Robolectric.buildActivity(OpenShiftPickShiftsActivity::class.java, OpenShiftPickShiftsActivity.newIntent(context, "1")).setup().get()
        Backend.waitUntil { cards(screen).size == 3 }
        // Matched by the translated in-conflict label, so exactly one of the three cards may carry
        // it.
        val inConflict = cards(screen).filter { screen.getString(R.string.general_in_conflict) in Screens.texts(it) }
        assertEquals(1, inConflict.size)
        assertTrue(Screens.texts(inConflict[0]).toString(), "Cashier" in Screens.texts(inConflict[0]))
    }
}
