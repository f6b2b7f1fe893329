/*
 * Checks the localized status lines for requests inside a Robolectric application. Each expected
 * string is the resource text with the actor's name and the formatted date filled in, and a null
 * name gives the automatic wording. The pending start-date check compares only the end of the
 * text, so any prefix passes.
 */
package com.zalsato.android.extensions

import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.utils.DateUtils
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The request status lines name who acted and when, in the order the code passes them to the strings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestStatusTextsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val date = DateTime(2026, 3, 14, 9, 30)
    /**
     * Built with the same formatter the expectations use, so the locale's formatting cancels out
     * of the comparisons.
     */
    private val localizedDate = DateUtils.getMediumDateTime(context, date)

    @Test
    fun statusLinesShowTheNameAndTheDateTheyAreGiven() {
        assertEquals("Approved by Maria Stone on $localizedDate", myRequestLocalizedStatus(context, RequestStatus.approved, "Maria Stone", date))
        assertEquals("Declined automatically on $localizedDate", myRequestLocalizedStatus(context, RequestStatus.declined, null, date))
        assertEquals("Canceled by Leo Park on $localizedDate", myRequestLocalizedStatus(context, RequestStatus.canceled, "Leo Park", date))

        // Taken relative to today so the date stays in the future whenever the test runs.
        val startDate = LocalDate.now().plusDays(3)
        val longDate = DateUtils.getLongDate(context, startDate.toDateTimeAtStartOfDay())
        assertTrue(localizedStartDate(context, RequestStatus.pending, startDate, longVersion = true).endsWith(longDate))
    }
}
