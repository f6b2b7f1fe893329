/*
 * Opens the manager's employee list, searches it and follows a row to one member's profile, under
 * Robolectric against the test backend. Searches are typed into the search bar's EditText, and the
 * main looper is advanced with idleFor because the screen sends a query only after a delay and
 * spaces searches apart. Each wait on the backend comes after that time has passed. clickRow
 * climbs from the matching label to the view whose parent is the RecyclerView, which is the list
 * row, and clicks it. The started intent is then read from the shadow and used to build the
 * profile.
 */
package com.zalsato.android.features.employees

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.features.employees.listing.EmployeesActivity
import com.zalsato.android.features.employees.show.EmployeeActivity
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.utils.Extras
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
import java.time.Duration

/**
 * The employee directory (job 69) of a manager: the organization's members, searched by name,
 * then one member's profile with its emergency contact.
 */
@RunWith(RobolectricTestRunner::class)
class EmployeesActivityTest {
    /**
     * A getter, so each use reads the application of the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Signs in with literal manager credentials before each test, so the list and the profiles
        // are those the manager may see.
        Backend.signIn("manager@example.com", "manager-pass")
    }

    /** Clicks the list row that shows [text]. */
    private fun clickRow(root: View, text: String) {
        // Takes the first TextView whose text equals the given one exactly. If none matches,
        // first() throws NoSuchElementException.
        val label = Screens.all(root).filterIsInstance<TextView>().first { it.text.toString() == text }
        var row: View = label
        // Walks up the parents until the next parent is the RecyclerView, because the row holds
        // the click listener and the label does not.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }

    @Test
    fun theListShowsTheMembersAndOpensAMembersProfile() {
        val intent = EmployeesActivity.newIntent(context, organizationId = "1")
        val employees = Robolectric.buildActivity(EmployeesActivity::class.java, intent).setup().get()
        // Waits for a known member, so the first list has loaded before its texts are read.
        Backend.waitUntil { "Emma Green" in Screens.texts(employees) }

        val texts = Screens.texts(employees)
        assertTrue(employees.getString(R.string.employees_title) in texts)
        assertTrue("Maria Stone" in texts)
        assertTrue("Lee Park" in texts)

        // The search asks the server again, half a second after the last key.
        employees.findViewById<EditText>(R.id.search_bar_edit_text).setText("park")
        // 600 ms clears the half-second delay after the last key, so the query has been sent
        // before the wait on the backend begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        Backend.waitUntil { "Emma Green" !in Screens.texts(employees) }
        assertTrue("Lee Park" in Screens.texts(employees))
        // A second search within a second of the first is held until that second ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        employees.findViewById<EditText>(R.id.search_bar_edit_text).setText("")
        // After the one-second gap, 600 ms again covers the typing delay for the empty query,
        // which brings back the full list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        Backend.waitUntil { "Emma Green" in Screens.texts(employees) }
        // The no-results text must not remain once the full list is back.
        assertFalse(employees.getString(R.string.general_no_results) in Screens.texts(employees))

        clickRow(employees.window.decorView, "Emma Green")
        val memberIntent = shadowOf(employees).nextStartedActivity
        assertEquals(EmployeeActivity::class.java.name, memberIntent.component!!.className)
        // The profile is opened with the member's id as the MEMBER_ID extra.
        assertEquals("122", memberIntent.getStringExtra(Extras.MEMBER_ID))

        val employee = Robolectric.buildActivity(EmployeeActivity::class.java, memberIntent).setup().get()
        // Waits for the member's email, which arrives with the profile load, before the profile's
        // texts are read.
        Backend.waitUntil { "emma@example.com" in Screens.texts(employee) }
        val profileTexts = Screens.texts(employee)
        assertTrue("Emma Green" in profileTexts)
        assertTrue("555-0102" in profileTexts)
        // The call and message buttons' words show under them.
        assertTrue(employee.getString(R.string.employees_show_phone) in profileTexts)
        assertTrue(employee.getString(R.string.employees_show_message) in profileTexts)
        // The manager sees Emma's emergency contact.
        assertTrue("Paul Green" in profileTexts)
        assertTrue("Father" in profileTexts)
    }

    @Test
    fun aSearchTypedWithinASecondOfTheLastStillRuns() {
        val intent = EmployeesActivity.newIntent(context, organizationId = "1")
        val employees = Robolectric.buildActivity(EmployeesActivity::class.java, intent).setup().get()
        Backend.waitUntil { "Emma Green" in Screens.texts(employees) }

        val search = employees.findViewById<EditText>(R.id.search_bar_edit_text)
        search.setText("park")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        Backend.waitUntil { "Emma Green" !in Screens.texts(employees) }

        // Emptied at once: the empty search comes due before the second since "park" is over.
        search.setText("")
        // Only 600 ms have passed since "park", so 1600 ms more covers the rest of the one-second
        // gap and the half-second typing delay, whichever ends last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        Backend.waitUntil { "Emma Green" in Screens.texts(employees) }
        // A second member besides the one waited for shows that the whole list came back, not just
        // one row.
        assertTrue("Maria Stone" in Screens.texts(employees))
    }
}
