/*
 * Has the manager act on single requests and then checks their effect on the members' screens.
 * Each test starts from a fresh seed with the manager signed in, and restores the seed afterwards.
 * openRow waits for the row whose text starts with the given number, climbs to its list item,
 * clicks it and builds whatever activity the click recorded. shiftsOf opens a member's upcoming
 * shifts with normalized times. weekHours computes the expected weekly hours from day offsets.
 * hoursAfter picks the two hour texts that follow a name. Some tests switch between the default
 * member and the manager.
 */
package com.zalsato.android.features.requests

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.features.my_availability.MyAvailabilityListRequestActivity
import com.zalsato.android.features.open_shifts.OpenShiftPickShiftsActivity
import com.zalsato.android.features.requests.availability.AvailabilityRequestsActivity
import com.zalsato.android.features.requests.open_shift.OpenShiftRequestsActivity
import com.zalsato.android.features.requests.transfer.TransferRequestsActivity
import com.zalsato.android.features.requests.transfer.show.ShowTransferRequestActivity
import com.zalsato.android.features.upcoming_shifts.UpcomingShiftsActivity
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.views.components.RequestStatusPill
import com.zalsato.android.views.components.SwapSuggestionCardView
import com.zalsato.android.views.design_system.shift_card.ShiftCardView
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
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
import java.time.Duration

/**
 * A manager handles a request from its list (jobs 65 to 68): what was approved shows where the
 * member sees it, a handled request shows what it changed, and a search that finds nothing says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class RequestScreensTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        Backend.freshSeed()
        Backend.signIn("manager@example.com", "manager-pass")
    }

    /**
     * Approvals, cancellations and new applications change the seed, so it is restored after each
     * test.
     */
    @After
    fun restoreSeed() = Backend.freshSeed()

    private fun <A : Activity> open(type: Class<A>, intent: Intent): A = Robolectric.buildActivity(type, intent).setup().get()

    /** Taps the row of the list whose number is [index] and opens what it starts. */
    private fun openRow(list: Activity, index: String): Activity {
        var row: View? = null
        Backend.waitUntil {
            row = Screens.all(list.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.startsWith("$index — ") }
            row != null
        }
        var view: View = row!!
        while (view.parent !is RecyclerView) view = view.parent as View
        view.performClick()
        val intent = shadowOf(list).nextStartedActivity
        // The class comes from the recorded intent. asSubclass throws if it is not an Activity.
        return open(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
    }

    /**
     * The member's upcoming shifts, once their first one shows (Emma's starts at 9, Leo's at 8); times
     * read with plain spaces and hyphens.
     */
    private fun shiftsOf(memberId: String): List<String> {
        val screen = open(UpcomingShiftsActivity::class.java, UpcomingShiftsActivity.newIntent(context, "1", memberId))
        // Every Unicode space separator becomes a plain space, and U+2010 to U+2015 become '-'. So
        // "9:00", a narrow no-break space, "AM", an en dash, "5:00", a narrow space and "PM"
        // compare equal to "9:00 AM - 5:00 PM".
        val texts = { Screens.texts(screen).map { it.replace(Regex("\\p{Zs}"), " ").replace(Regex("[\\u2010-\\u2015]"), "-") } }
        // Member "122" is waited on by a 9-to-5 shift, and any other id by an 8-to-4 shift.
        val first = if (memberId == "122") "9:00 AM - 5:00 PM" else "8:00 AM - 4:00 PM"
        Backend.waitUntil { first in texts() }
        return texts()
    }

    @Test
    fun approvingEmmaAsVolunteerOfTheOpenShiftPutsItInHerSchedule() {
        // The 10-to-6 open shift is not yet in the schedule, so its presence afterwards shows it
        // came from the approval.
        assertTrue("10:00 AM - 6:00 PM" !in shiftsOf("122"))
        val shown = openRow(open(OpenShiftRequestsActivity::class.java, OpenShiftRequestsActivity.newIntent(context, "1")), "1")
        var volunteer: CheckBox? = null
        Backend.waitUntil {
            // Each volunteer is a checkbox labelled with the member's name, and ticking it chooses
            // that volunteer.
            volunteer = Screens.all(shown.window.decorView).filterIsInstance<CheckBox>().firstOrNull { it.text == "Emma Green" }
            volunteer != null
        }
        volunteer!!.performClick()
        Screens.click(shown, R.id.approve_button)
        // Approval finishes when the status pill shows approved, which happens only after the
        // server answers.
        Backend.waitUntil { shown.findViewById<RequestStatusPill>(R.id.status_pill).status == RequestStatus.approved }

        assertTrue("10:00 AM - 6:00 PM" in shiftsOf("122"))
    }

    /** The hours of the seed's eight-hour shifts on the [days] (from today) that lie in the week (from Monday) of [day]. */
    private fun weekHours(day: Int, vararg days: Int): String {
        // The week runs from the Monday of today plus day, through the following Sunday. Each
        // offset inside it adds 8 hours, and a repeated offset counts twice. If today is
        // Wednesday, weekHours(3, -7, -6, -2, 1, 2, 4, 8, 9) covers offsets -2 to 4 and counts -2,
        // 1, 2 and 4, which gives "32h".
        val monday = LocalDate.now().plusDays(day).withDayOfWeek(DateTimeConstants.MONDAY)
        return "${8 * days.count { LocalDate.now().plusDays(it) in monday..monday.plusDays(6) }}h"
    }

    /** The two texts [skip] texts after [name]: the week's hours before and after. */
    private fun hoursAfter(texts: List<String>, name: String, skip: Int = 2) = texts.subList(texts.indexOf(name) + skip, texts.indexOf(name) + skip + 2)

    @Test
    fun theVolunteerOfTheOpenShiftShowsHerWeeksHoursBeforeAndAfterTakingIt() {
        val shown = openRow(open(OpenShiftRequestsActivity::class.java, OpenShiftRequestsActivity.newIntent(context, "1")), "1")
        Backend.waitUntil { "Emma Green" in Screens.texts(shown) }
        // Emma's shifts lie 7, 6 and 2 days back, 1, 2, 4, 8 and 9 days ahead; the open shift, 3 days ahead.
        val emma = intArrayOf(-7, -6, -2, 1, 2, 4, 8, 9)
        // On this card the hours come one text after the name, not two. The after value adds the
        // open shift's day, 3.
        assertEquals(listOf(weekHours(3, *emma), weekHours(3, *emma, 3)), hoursAfter(Screens.texts(shown), "Emma Green", 1))
    }

    @Test
    fun aSwapShowsEachMembersWeekHoursBeforeAndAfterTheTrade() {
        val shown = openRow(open(TransferRequestsActivity::class.java, TransferRequestsActivity.newIntent(context, "1")), "2")
        Backend.waitUntil { "Emma Green" in Screens.texts(shown) }
        // Leo gives his shift 3 days ahead for Emma's 2 days ahead. His own card counts only the shift that he gives;
        // her suggestion's card counts both.
        assertEquals(listOf(weekHours(3, 1, 3, 4, 12, 13, 15), weekHours(3, 1, 4, 12, 13, 15)), hoursAfter(Screens.texts(shown), "Lee Park"))
        // For member "122", the offset 2 is replaced by 3 in the after value, since she gives her
        // shift 2 days ahead and takes his 3 days ahead.
        assertEquals(listOf(weekHours(3, -7, -6, -2, 1, 2, 4, 8, 9), weekHours(3, -7, -6, -2, 1, 3, 4, 8, 9)), hoursAfter(Screens.texts(shown), "Emma Green"))
    }

    @Test
    fun approvingAnAvailabilityRequestShowsItApprovedInEmmasAvailability() {
        // The availability list's request 2 is the pending one.
        val shown = openRow(open(AvailabilityRequestsActivity::class.java, AvailabilityRequestsActivity.newIntent(context, "1")), "2")
        Backend.waitUntil { "Emma Green" in Screens.texts(shown) }
        Screens.click(shown, R.id.approve_button)
        Backend.waitUntil { shown.findViewById<RequestStatusPill>(R.id.status_pill).status == RequestStatus.approved }

        // Switches back to the default member to see the approval from the member's side.
        Backend.signIn()
        val list = open(MyAvailabilityListRequestActivity::class.java, MyAvailabilityListRequestActivity.newIntent(context, "1", "432"))
        // UNKNOWN__ is the value before the request has loaded. The test waits for it to change,
        // and only then asserts approved.
        Backend.waitUntil { list.findViewById<RequestStatusPill>(R.id.status_view).status != RequestStatus.UNKNOWN__ }
        assertEquals(RequestStatus.approved, list.findViewById<RequestStatusPill>(R.id.status_view).status)
    }

    /** Opens transfer request number [index], picks the suggestion that names [member] and approves it. */
    private fun approveTransfer(index: String, member: String) {
        val shown = openRow(open(TransferRequestsActivity::class.java, TransferRequestsActivity.newIntent(context, "1")), index)
        var card: SwapSuggestionCardView? = null
        Backend.waitUntil {
            card = Screens.all(shown.window.decorView).filterIsInstance<SwapSuggestionCardView>().firstOrNull { member in Screens.texts(it) }
            card != null
        }
        var row: View = card!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        Screens.click(shown, R.id.assign_button)
        Backend.waitUntil { shown.isFinishing }
    }

    @Test
    fun approvingEmmasOfferGivesHerShiftToLeo() {
        // Leo works 9 to 5 on the same day as the shift that Emma offers.
        assertEquals(1, shiftsOf("123").count { it == "9:00 AM - 5:00 PM" })
        approveTransfer("1", "Lee Park")

        // A second 9-to-5 shift shows that the offered shift has moved to member "123".
        assertEquals(2, shiftsOf("123").count { it == "9:00 AM - 5:00 PM" })
    }

    /** A swap moves both shifts: Leo's 8 to 4 goes to Emma, her 7 to 3 to him. */
    @Test
    fun approvingLeosSwapTradesHisShiftForEmmas() {
        // Member "123" has no 7-to-3 shift before the swap, so finding one afterwards shows the
        // trade happened.
        assertTrue("7:00 AM - 3:00 PM" !in shiftsOf("123"))
        approveTransfer("2", "Emma Green")

        assertTrue("7:00 AM - 3:00 PM" in shiftsOf("123"))
        // The swap is checked from both sides: the 7-to-3 shift for member "123" and the 8-to-4
        // shift for member "122".
        assertTrue("8:00 AM - 4:00 PM" in shiftsOf("122"))
    }

    @Test
    fun aSearchThatFindsNoRequestShowsTheBlankState() {
        val list = open(TransferRequestsActivity::class.java, TransferRequestsActivity.newIntent(context, "1"))
        Backend.waitUntil { "Lee Park" in Screens.texts(list) }
        list.findViewById<EditText>(R.id.search_bar_edit_text).setText("nobody")
        // Waits past the delayed search, as in the list tests, before looking for the blank state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        Backend.waitUntil { list.findViewById<View>(R.id.blank_state_view).isShown }
        // The blank state's first line reads the general no-results text.
        assertEquals(list.getString(R.string.general_no_results), list.findViewById<TextView>(R.id.line_1_view).text.toString())
    }

    @Test
    fun anApprovedOfferShowsTheWeekHoursOfTheMemberGivenTheShiftOnly() {
        // Emma offers her shift 4 days ahead; Leo works 1, 3, 4, 12, 13 and 15 days ahead.
        val pending = openRow(open(TransferRequestsActivity::class.java, TransferRequestsActivity.newIntent(context, "1")), "1")
        var card: SwapSuggestionCardView? = null
        Backend.waitUntil {
            card = Screens.all(pending.window.decorView).filterIsInstance<SwapSuggestionCardView>().firstOrNull { "Lee Park" in Screens.texts(it) }
            card != null
        }
        var row: View = card!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        Screens.click(pending, R.id.assign_button)
        Backend.waitUntil { pending.isFinishing }

        // Opens request 411 as approved directly, not from a list, so the screen reads the stored
        // result of the assignment above.
        val shown = open(ShowTransferRequestActivity::class.java, ShowTransferRequestActivity.newIntent(context, "1", "411", RequestStatus.approved))
        val given = shown.findViewById<SwapSuggestionCardView>(R.id.given_to_card_view)
        Backend.waitUntil { given.isShown && "Lee Park" in Screens.texts(given) }
        val totals = given.findViewById<View>(R.id.week_total_status_comparator_view)
        // The offset 4 appears twice in the after value, since the given shift lands on a day when
        // he already works.
        assertEquals(listOf(weekHours(4, 1, 3, 4, 12, 13, 15), weekHours(4, 1, 3, 4, 4, 12, 13, 15)), Screens.texts(totals))
        // The requester's own card hides its hours comparison, so only the given-to card shows
        // hours.
        assertFalse(shown.findViewById<SwapSuggestionCardView>(R.id.request_card_view).findViewById<View>(R.id.week_total_status_comparator_view).isShown)
    }

    @Test
    fun aCanceledOpenShiftRequestFromASignUpGivesTheShiftToNoOne() {
        // Signs in as the default member so the application below becomes a new request, number 2
        // in the manager's list.
        Backend.signIn()
        val pick = open(OpenShiftPickShiftsActivity::class.java, OpenShiftPickShiftsActivity.newIntent(context, "1"))
        Backend.waitUntil { Screens.all(pick.window.decorView).filterIsInstance<ShiftCardView>().size == 3 }
        Screens.all(pick.window.decorView).filterIsInstance<ShiftCardView>().first { "Delivery" in Screens.texts(it) }
            .findViewById<View>(R.id.right_side_container_layout).performClick()
        Screens.click(pick, R.id.apply_button)
        Backend.waitUntil { Screens.all(pick.window.decorView).filterIsInstance<ShiftCardView>().size == 2 }

        Backend.signIn("manager@example.com", "manager-pass")
        val shown = openRow(open(OpenShiftRequestsActivity::class.java, OpenShiftRequestsActivity.newIntent(context, "1")), "2")
        Backend.waitUntil { "Emma Green" in Screens.texts(shown) }
        Screens.click(shown, R.id.cancel_button)
        // The first wait is for the canceled status, the second for the volunteers section to
        // hide. Afterwards the container must have no volunteers left.
        Backend.waitUntil { shown.findViewById<RequestStatusPill>(R.id.status_pill).status == RequestStatus.canceled }
        Backend.waitUntil { !shown.findViewById<View>(R.id.volunteers_title_view).isShown }
        assertEquals(0, shown.findViewById<LinearLayout>(R.id.volunteers_container_layout).childCount)
    }
}
