/*
 * Opens the member's time off screen for organization "1" and member "122" and follows one path
 * through it. It waits for the requests tab to load, switches to the second tab and waits for the
 * time banks, then clicks a bank's row and checks the intent that row starts. Finally it builds
 * the transactions screen from that same intent. Every check goes by visible text read through
 * Screens.texts, and each step waits with Backend.waitUntil until the data has arrived.
 */
package com.zalsato.android.features.my_time_off

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalsato.android.R
import com.zalsato.android.features.my_time_off.transactions.MyTimeOffTransactionsActivity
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
import org.robolectric.annotation.Config

/**
 * The member's time off (job 30): her leave requests on the first tab, her time banks on the
 * second, and a bank's transactions (job 31) from its card.
 */
@RunWith(RobolectricTestRunner::class)
// Tall enough for every request and bank card to be laid out.
@Config(qualifiers = "w411dp-h2400dp")
class MyTimeOffActivityTest {
    /**
     * Read through a getter, so each use returns the application of the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Runs before the test, so the screen loads with a session in place.
        Backend.signIn()
    }

    /** Clicks the list row that shows [text]. */
    private fun clickRow(root: View, text: String) {
        // Takes the first TextView whose text equals the given one, whether shown or not.
        val label = Screens.all(root).filterIsInstance<TextView>().first { it.text.toString() == text }
        var row: View = label
        // Climbs parents up to the direct child of the RecyclerView, which is the view that
        // handles the row's click.
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
    }

    @Test
    fun theTabsShowMyLeaveRequestsAndMyTimeBanksAndABanksTransactions() {
        val intent = MyTimeOffActivity.newIntent(context, organizationId = "1", memberId = "122")
        val screen = Robolectric.buildActivity(MyTimeOffActivity::class.java, intent).setup().get()
        // This request title shows only once the requests have loaded, so the texts below are read
        // from a filled list.
        Backend.waitUntil { "Sick leave - Sick bank" in Screens.texts(screen) }

        val requests = Screens.texts(screen)
        assertTrue(screen.getString(R.string.my_time_off_title) in requests)
        assertTrue(screen.getString(R.string.my_time_off_requests_title) in requests)
        assertTrue("Vacation - Vacation bank" in requests)
        assertTrue("Emma Green" in requests)
        // The blank state text must be absent once the requests are shown.
        assertFalse(screen.getString(R.string.my_time_off_requests_blank_state) in requests)

        val tabs = screen.findViewById<TabLayout>(R.id.tab_layout)
        // Tab index 1 is the second tab, the time banks.
        tabs.selectTab(tabs.getTabAt(1))
        Backend.waitUntil { "Sick leave" in Screens.texts(screen) }
        val banks = Screens.texts(screen)
        assertTrue("Vacation" in banks)
        assertFalse(screen.getString(R.string.my_time_off_banks_no_time_banks) in banks)

        // Matching the exact text "Vacation" skips the request title "Vacation - Vacation bank",
        // which reads differently.
        clickRow(screen.window.decorView, "Vacation")
        val transactionsIntent = shadowOf(screen).nextStartedActivity
        assertEquals(MyTimeOffTransactionsActivity::class.java.name, transactionsIntent.component!!.className)
        // The bank's id travels as an intent extra, and the transactions screen below is built
        // from this same intent.
        assertEquals("51", transactionsIntent.getStringExtra(Extras.TIME_BANK_ID))

        val transactions = Robolectric.buildActivity(MyTimeOffTransactionsActivity::class.java, transactionsIntent).setup().get()
        val createdBy = transactions.getString(R.string.my_time_off_transactions_created_by, "Maria Stone")
        // Waits for the created-by line, formatted from a string resource with a name, which shows
        // once the transactions have loaded.
        Backend.waitUntil { createdBy in Screens.texts(transactions) }
        assertTrue(transactions.getString(R.string.my_time_off_transactions_section_title) in Screens.texts(transactions))
    }
}
