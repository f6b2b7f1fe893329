/*
 * Exercises TimeClockActivity for organization "1" with location permission granted and the GPS
 * provider reporting a fixed position inside the organization's clock location. Every clock action
 * is a tap on the clock button followed by two yes/no dialogs, which answer() handles in order. A
 * yes to the first question or a no to the second blocks the clock. Between clock in, break and
 * clock out the screen swaps its radio buttons, so each step waits for the right one before going
 * on. Results are read from the backend's copy of the time entry, reached through the id that
 * TimeClockViewModel holds. One test also checks the day's timesheet.
 */
package com.zalsato.android.features.time_clock

import android.Manifest
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.features.timesheets.TimeEntriesActivity
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.testing.record
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.OffsetDateTime

/**
 * The time clock (job 39), from where the device stands at Main Street: the organization's clock
 * questions come first; an answer that blocks keeps the member from clocking, others let her clock
 * in and out, and the day's entry shows in her timesheet. Riverside Bakery offers unpaid breaks and asks
 * for a justification with each clock out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class TimeClockTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signInAtMainStreet() {
        Backend.freshSeed()
        Backend.signIn()
        // Granted before any clock screen opens, so the clock can read the simulated position.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = shadowOf(context.getSystemService(LocationManager::class.java))
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix carries the current time, so it reads as a recent position. The last test
        // returns to this same latitude.
        locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 45.5017
            longitude = -73.5673
            time = System.currentTimeMillis()
        })
    }

    @After
    fun resetData() = Backend.freshSeed()

    /** Opens the clock and waits for the clock info, which names the clock location. */
    private fun openClock() =
        Robolectric.buildActivity(TimeClockActivity::class.java, TimeClockActivity.newIntent(context, "1")).setup().get().also { clock ->
            Backend.waitUntil { clock.getString(R.string.time_clock_at_location, "Main Street") in Screens.texts(clock) }
        }

    /**
     * The most recent dialog, or null when there is none or it is not an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as? AlertDialog

    /** Answers the two clock questions: a fever (yes blocks), then the safety notes read (no blocks). */
    private fun answer(fever: Boolean, notesRead: Boolean) {
        // The first value answers the fever question and the second the notes question. A true
        // value clicks the positive button and false the negative one.
        for (yes in listOf(fever, notesRead)) {
            Backend.waitUntil { dialog()?.isShowing == true }
            val question = dialog()!!
            question.getButton(if (yes) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
            // Waiting for this dialog to close keeps the next getLatestDialog call from returning
            // it again.
            Backend.waitUntil { !question.isShowing }
        }
    }

    /** Clocks as picked, with answers that let me. */
    private fun clockWithAnswers(clock: TimeClockActivity) {
        Screens.click(clock, R.id.clock_button)
        // No fever and notes read are the two answers that do not block.
        answer(fever = false, notesRead = true)
    }

    /**
     * Types into the justification field that the clock-out step shows.
     */
    private fun justify(clock: TimeClockActivity, justification: String) =
        clock.findViewById<EditText>(R.id.text_clock_out_with_justification_justification).setText(justification)

    /** The time entry that the last clock left, as the server keeps it. */
    private fun clockedEntry(clock: TimeClockActivity) =
        Backend.record(ViewModelProvider(clock)[TimeClockViewModel::class.java].clock.observable.value!!.data!!.timeEntry!!.id)

    /**
     * isShown is true only when the view and all its ancestors are visible, so it tells which
     * clock step the screen is on.
     */
    private fun shown(clock: TimeClockActivity, id: Int) = clock.findViewById<View>(id).isShown

    @Test
    fun anUnpaidBreakCountsItsMinutesAndTheClockOutKeepsItsJustification() {
        val clock = openClock()
        // The first clock action is the clock in, after which the break choice appears.
        clockWithAnswers(clock)
        Backend.waitUntil { shown(clock, R.id.radio_unpaid_break) }
        // Picks the unpaid break, so the next clock action starts it.
        Screens.click(clock, R.id.radio_unpaid_break)
        clockWithAnswers(clock)
        Backend.waitUntil { shown(clock, R.id.radio_back_from_break) }
        // This record is written just below, and the assertions at the end read their values from
        // the same object.
        val entry = clockedEntry(clock)
        // The break started a quarter of an hour ago.
        entry["breakStartedAt"] = OffsetDateTime.parse(entry["breakStartedAt"].toString()).minusMinutes(15).toString()
        // Clocking again ends the break and returns the screen to the leaving-work choice.
        clockWithAnswers(clock)
        Backend.waitUntil { shown(clock, R.id.radio_leaving_work) }
        Screens.click(clock, R.id.radio_leaving_work)
        justify(clock, "The oven broke down")
        clockWithAnswers(clock)
        Backend.waitUntil { clock.getString(R.string.time_clock_clock_in) in Screens.texts(clock) }

        // The break counted 15 minutes, stored as a Long, matching how far its start was moved
        // back.
        assertEquals(15L, entry["unpaidBreak"])
        assertEquals("The oven broke down", entry["clockOutJustification"])
    }

    @Test
    fun aClockOutWithoutTheRequiredJustificationIsRefused() {
        val clock = openClock()
        clockWithAnswers(clock)
        Backend.waitUntil { shown(clock, R.id.radio_leaving_work) }
        // Fetched before the clock out, so endAt can be checked afterwards.
        val entry = clockedEntry(clock)
        Screens.click(clock, R.id.radio_leaving_work)
        clockWithAnswers(clock)
        // The refusal comes back as a dialog that carries the server's message.
        Backend.waitUntil { dialog()?.isShowing == true && "Clock out justification can't be blank" in Screens.texts(dialog()!!.window!!.decorView) }

        // No end time is set, so the entry stays open.
        assertEquals(null, entry["endAt"])
        // The screen stays on the clock-out step.
        assertEquals(true, shown(clock, R.id.radio_leaving_work))
    }

    @Test
    fun aBlockingAnswerKeepsMeFromClockingAndOthersLetMeClockInAndOut() {
        val blocked = openClock()
        Screens.click(blocked, R.id.clock_button)
        // A fever answered yes blocks the clock.
        answer(fever = true, notesRead = true)
        Backend.waitUntil { dialog()?.isShowing == true && "You can't clock today: please call your manager." in Screens.texts(dialog()!!.window!!.decorView) }
        // Dismissed, so the next answer() waits for a new question rather than seeing this message
        // still open.
        dialog()!!.dismiss()

        // A new clock screen, leaving the blocked one behind.
        val clock = openClock()
        Screens.click(clock, R.id.clock_button)
        answer(fever = false, notesRead = true)
        Backend.waitUntil { clock.findViewById<View>(R.id.radio_leaving_work).isShown }
        Screens.click(clock, R.id.radio_leaving_work)
        justify(clock, "Closing done")
        Screens.click(clock, R.id.clock_button)
        answer(fever = false, notesRead = true)
        Backend.waitUntil { clock.getString(R.string.time_clock_clock_in) in Screens.texts(clock) }

        // Builds today's entries screen. One row means the clock in and out made exactly one
        // entry.
        val today = Robolectric.buildActivity(TimeEntriesActivity::class.java, TimeEntriesActivity.newIntent(context, "1", "551", LocalDate.now())).setup().get()
        Backend.waitUntil { today.findViewById<RecyclerView>(R.id.recycler_view).adapter?.itemCount == 1 }
        assertEquals(false, today.findViewById<View>(R.id.blank_state_view).isShown)
    }

    @Test
    fun theClockComesBackOnceIReachMainStreet() {
        val locationManager = shadowOf(context.getSystemService(LocationManager::class.java))
        // A local helper that moves the simulated GPS fix along the same longitude, with a fresh
        // time each call.
        fun standAt(latitude: Double) = locationManager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            longitude = -73.5673
            time = System.currentTimeMillis()
        })
        // A few kilometres north of the bakery, out of the organization's clock radius.
        standAt(45.55)
        val clock = Robolectric.buildActivity(TimeClockActivity::class.java, TimeClockActivity.newIntent(context, "1")).setup().get()
        // Out of range, the screen shows the no-locations blank state and hides the clock button.
        Backend.waitUntil { clock.getString(R.string.time_clock_no_available_locations_blank_state_subtitle) in Screens.texts(clock) }
        assertFalse(shown(clock, R.id.clock_button))

        // Returns to the latitude set before each test.
        standAt(45.5017)
        // The open screen has to pick up the new fix before the button returns, so this wait is
        // given its own limit of 5_000.
        Backend.waitUntil(5_000) { shown(clock, R.id.clock_button) }
        assertEquals(true, clock.getString(R.string.time_clock_at_location, "Main Street") in Screens.texts(clock))
    }
}
