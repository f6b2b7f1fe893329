/*
 * Opens each of the manager's four request lists directly from its newIntent, with the manager
 * signed in, and checks which request numbers show. numbers reads them from any on-screen text
 * that contains " — ", so the assertions compare sets of numbers, not rows. The leave test also
 * runs a search by setting the text and advancing the main looper. It then climbs from a row's
 * text to its list item, clicks it and reads the form intent Robolectric recorded. The tests only
 * read data, and the seed is not reset here.
 */
package com.zalsato.android.features.requests

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.features.requests.availability.AvailabilityRequestsActivity
import com.zalsato.android.features.requests.leave.LeaveRequestsActivity
import com.zalsato.android.features.requests.leave.new_edit.NewEditLeaveRequestFormActivity
import com.zalsato.android.features.requests.open_shift.OpenShiftRequestsActivity
import com.zalsato.android.features.requests.transfer.TransferRequestsActivity
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.utils.Extras
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The manager's request lists (jobs 65 to 68), each opened as the dashboard's upcoming requests
 * open it: every list shows the seed's pending requests of its kind, by number.
 * The screen is tall enough for every row of the first page to be laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class RequestListsTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        Backend.signIn("manager@example.com", "manager-pass")
    }

    /**
     * setup() creates, starts and resumes the activity, so it has begun loading its list by the
     * time it is returned.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The request numbers the list shows (the text before " — " on each row). */
    private fun numbers(activity: Activity): Set<String> =
        Screens.texts(activity).filter { " — " in it }.map { it.substringBefore(" — ") }.toSet()

    @Test
    fun theLeaveListShowsThePendingRequestsFindsAMembersAndOpensOne() {
        val leave = open(LeaveRequestsActivity::class.java, LeaveRequestsActivity.newIntent(context, "1"))
        // The list loads asynchronously, so the test waits for three numbers before comparing
        // them.
        Backend.waitUntil { numbers(leave).size == 3 }
        // 401 and 402 are approved.
        assertEquals(setOf("3", "4", "5"), numbers(leave))
        assertTrue("Emma Green" in Screens.texts(leave) && "Leo Park" in Screens.texts(leave))
        // The search asks the server again, half a second after the last key.
        leave.findViewById<EditText>(R.id.search_bar_edit_text).setText("leo")
        // Advances 600 ms of main-looper time, past the half-second delay, so the delayed search
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Only requests 4 and 5 match the search "leo".
        Backend.waitUntil { numbers(leave) == setOf("4", "5") }

        val row = Screens.all(leave.window.decorView).filterIsInstance<TextView>().first { it.text.startsWith("4 — ") }
        var view: View = row
        // Climbs to the item directly under the RecyclerView, which is the clickable row. The cast
        // throws if the text is not inside one.
        while (view.parent !is RecyclerView) view = view.parent as View
        view.performClick()
        val form = shadowOf(leave).nextStartedActivity
        assertEquals(NewEditLeaveRequestFormActivity::class.java.name, form.component!!.className)
        // Row number 4 opens the form for request id "404". The shown number and the id passed in
        // the extra differ.
        assertEquals("404", form.getStringExtra(Extras.REQUEST_ID))
    }

    @Test
    fun theAvailabilityListShowsThePendingRequests() {
        val availability = open(AvailabilityRequestsActivity::class.java, AvailabilityRequestsActivity.newIntent(context, "1"))
        Backend.waitUntil { numbers(availability).isNotEmpty() }
        // 1 is approved.
        assertEquals(setOf("2"), numbers(availability))
        assertTrue("Emma Green" in Screens.texts(availability))
    }

    @Test
    fun theOpenShiftListShowsThePendingRequest() {
        val openShifts = open(OpenShiftRequestsActivity::class.java, OpenShiftRequestsActivity.newIntent(context, "1"))
        Backend.waitUntil { numbers(openShifts).isNotEmpty() }
        // The open-shift list shows a single pending request, number 1.
        assertEquals(setOf("1"), numbers(openShifts))
        assertTrue("Harbour Market" in Screens.texts(openShifts) && "Cashier" in Screens.texts(openShifts))
    }

    @Test
    fun theTransferListShowsThePendingOfferAndSwap() {
        val transfers = open(TransferRequestsActivity::class.java, TransferRequestsActivity.newIntent(context, "1"))
        Backend.waitUntil { numbers(transfers).isNotEmpty() }
        // The transfer list holds two entries, 1 and 2, which other tests open as the offer and
        // the swap.
        assertEquals(setOf("1", "2"), numbers(transfers))
        // Leo goes by Lee.
        assertTrue("Emma Green" in Screens.texts(transfers) && "Lee Park" in Screens.texts(transfers))
    }
}
