/*
 * Drives the shift screen under Robolectric against the test backend. Each test opens
 * ShowMyShiftActivity for a shift and polls with Backend.waitUntil until the screen's texts or
 * views reach the expected state, then asserts on them. Tasks are found by scanning the whole view
 * tree for TaskItemView rows that hold a given name, and their tick state is read from the row's
 * CheckableCircleView. What one screen writes is read back by opening a fresh activity, so the
 * tests check what the backend stored, not only what was drawn. Every test starts and ends on a
 * fresh seed, so ticks made here do not carry into other tests.
 */
package com.zalsato.android.features.scheduler

import android.view.View
import android.widget.TextView
import com.zalsato.android.R
import com.zalsato.android.features.scheduler.show.ShowMyShiftActivity
import com.zalsato.android.features.scheduler.show.coworkers.ShiftCoworkersActivity
import com.zalsato.android.features.tasks.TaskItemView
import com.zalsato.android.features.upcoming_shifts.UpcomingShiftsActivity
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.views.design_system.CheckableCircleView
import org.junit.After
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

/**
 * One of the member's shifts (job 23): its tasks ticked and unticked, the coworkers of that day, and a shift
 * that no longer exists; the count of its tasks done on its card of the upcoming shifts (job 24).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ShowMyShiftTest {
    /**
     * Read through a getter on each use, so it returns the application of the test that is
     * running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * The seed is reset before signing in, so the session starts against known data.
     */
    @Before
    fun signIn() {
        Backend.freshSeed()
        Backend.signIn()
    }

    /**
     * Reseeding after each test undoes the ticks and unticks written to the backend.
     */
    @After
    fun resetData() = Backend.freshSeed()

    /**
     * Builds and sets up a new activity on each call, so repeated calls give independent screens
     * that each load the shift from the backend; the shift id defaults to 204.
     */
    private fun openShift(shiftId: String = "204") =
        Robolectric.buildActivity(ShowMyShiftActivity::class.java, ShowMyShiftActivity.newIntent(context, "1", shiftId)).setup().get()

    /**
     * Returns the first TaskItemView whose texts include the name. Returns null when no such row
     * is in the tree, as happens once a ticked task is folded into the collapsed completed list.
     */
    private fun task(screen: android.app.Activity, name: String) =
        Screens.all(screen.window.decorView).filterIsInstance<TaskItemView>().firstOrNull { name in Screens.texts(it) }

    /**
     * False both when the row is unticked and when it is not on screen, because a missing row
     * makes the safe-call chain compare null with true.
     */
    private fun ticked(screen: android.app.Activity, name: String) =
        task(screen, name)?.findViewById<CheckableCircleView>(R.id.task_checkable_circle_view)?.checked == true

    @Test
    fun aTaskTickedStaysTickedAndTheDaysCoworkersAreListed() {
        val screen = openShift()
        Backend.waitUntil { task(screen, "Fire up the ovens") != null }
        // The completed list's header for one task, built from the string resource with "1" so the
        // test does not depend on its exact wording.
        val oneDone = screen.getString(R.string.tasks_tasks_list_completed_title, "1")
        assertEquals(false, ticked(screen, "Fire up the ovens"))

        // A ticked task goes into the folded list of completed tasks, and stays there.
        task(screen, "Fire up the ovens")!!.findViewById<View>(R.id.checkable_container_layout).performClick()
        // Both conditions are needed: the header shows the count, and the row leaves the tree
        // because the completed list starts folded.
        Backend.waitUntil { oneDone in Screens.texts(screen) && task(screen, "Fire up the ovens") == null }
        // A second screen proves the tick was stored, not only shown.
        val again = openShift()
        Backend.waitUntil { oneDone in Screens.texts(again) }
        // The other task stays listed and unticked, so only the tapped task moved.
        assertTrue(task(again, "Count the till") != null && !ticked(again, "Count the till"))

        // Expanding the completed list puts the ticked row back in the view tree so it can be
        // tapped again.
        Screens.click(again, R.id.expandable_header_content_container)
        Backend.waitUntil { ticked(again, "Fire up the ovens") }
        task(again, "Fire up the ovens")!!.findViewById<View>(R.id.checkable_container_layout).performClick()
        // Once the task is unticked, the one-done header goes away, which shows the untick was
        // applied.
        Backend.waitUntil { oneDone !in Screens.texts(again) }
        val third = openShift()
        Backend.waitUntil { task(third, "Fire up the ovens") != null }
        assertEquals(false, ticked(third, "Fire up the ovens"))

        // The label itself is not clickable, so the code climbs its parents until one has a click
        // listener and taps that tile.
        Screens.all(third.window.decorView).filterIsInstance<TextView>()
            .first { it.text == third.getString(R.string.scheduler_show_shift_coworkers) }.let { label ->
                var tile: View = label
                while (!tile.hasOnClickListeners()) tile = tile.parent as View
                tile.performClick()
            }
        // Robolectric records the started intent instead of launching it, so the next activity is
        // built by hand from that intent.
        val next = shadowOf(third).nextStartedActivity
        assertEquals(ShiftCoworkersActivity::class.java.name, next.component!!.className)
        val coworkers = Robolectric.buildActivity(ShiftCoworkersActivity::class.java, next).setup().get()
        Backend.waitUntil { "Lee Park" in Screens.texts(coworkers) }
        val texts = Screens.texts(coworkers)
        // The failure message is the screen's full text list, to show what the screen held.
        assertTrue(texts.toString(), "Maria Stone" in texts && "Cashier" in texts)
        // A member who is not among that day's coworkers must not be listed.
        assertTrue("Emma Green" !in texts)
    }

    @Test
    fun aShiftWithOneOfItsTwoTasksDoneReadsOneOfTwoInTheUpcomingShifts() {
        val screen = openShift()
        Backend.waitUntil { task(screen, "Fire up the ovens") != null }
        task(screen, "Fire up the ovens")!!.findViewById<View>(R.id.checkable_container_layout).performClick()
        Backend.waitUntil { task(screen, "Fire up the ovens") == null }

        // The upcoming shifts screen is opened fresh, so its card reads the count stored by the
        // tick; it must show one of two tasks done.
        val upcoming = Robolectric.buildActivity(UpcomingShiftsActivity::class.java, UpcomingShiftsActivity.newIntent(context, "1", "122")).setup().get()
        Backend.waitUntil { "1/2 tasks" in Screens.texts(upcoming) }
    }

    @Test
    fun aShiftThatNoLongerExistsSaysSo() {
        // 299 is a shift id the seed does not hold, so the screen must reach its not-found title.
        val screen = openShift("299")
        Backend.waitUntil { screen.getString(R.string.scheduler_show_shift_not_found_title) in Screens.texts(screen) }
        // The training documents section must be absent, so no shift details are drawn in the
        // not-found state.
        assertTrue(Screens.texts(screen).toString(), screen.getString(R.string.scheduler_show_shift_training_documents) !in Screens.texts(screen))
    }
}
