/*
 * Opens the schedule screen two days ahead and taps the row of a seeded shift by its hours text.
 * It then checks that the screen it starts shows those hours with their length and the position.
 * The screen is built from the intent the shadow recorded, since Robolectric starts nothing
 * itself.
 */
package com.zalsato.android.features.scheduler

import com.zalsato.android.features.scheduler.show.ShowMyShiftActivity
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.ScheduleScreen
import com.zalsato.android.testing.Screens
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The schedule tab's "Me" page (job 21): a shift tapped opens that shift. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class MySchedulePageTest {

    @Before
    fun signIn() = Backend.signIn()

    @Test
    fun aShiftTappedOpensThatShift() {
        // In two days Emma works as a cashier, from 7:00 AM to 3:00 PM.
        val activity = ScheduleScreen.show(DateTime.now().plusDays(2))
        // The same formatted string finds the row and builds the expected "(8h)" text; 7:00 to
        // 15:00 is eight hours.
        val hours = ScheduleScreen.hours(activity, LocalTime(7, 0), LocalTime(15, 0))
        Backend.waitUntil { hours in Screens.texts(activity) }
        Screens.clickRow(activity.window.decorView, hours)

        // The intent the tap recorded must name the shift screen before that screen is built from
        // it.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ShowMyShiftActivity::class.java.name, opened.component!!.className)
        val shift = Robolectric.buildActivity(ShowMyShiftActivity::class.java, opened).setup().get()
        Backend.waitUntil { Screens.texts(shift).let { "$hours (8h)" in it && "Cashier" in it } }
    }
}
