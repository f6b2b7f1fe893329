package com.zalsato.android.features.scheduler

import androidx.appcompat.app.AppCompatActivity
import com.zalsato.android.R
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import org.joda.time.DateTime
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The main screen's schedule tab: the signed-in employee's week from the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class ScheduleTabTest {

    @Before
    fun signIn() {
        Backend.signIn()
    }

    @Test
    fun theTabShowsMyShiftsOfTheWeek() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Zalsato)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ScheduleFragment.newInstance("1", DateTime.now()))
            .commitNow()

        val week = activity.getString(R.string.schedule_my_schedule_week_total)
        Backend.waitUntil { week in Screens.texts(activity) }
        val texts = Screens.texts(activity)
        // Whatever the weekday, the seed's week around today holds one of the employee's Baker shifts.
        assertTrue(texts.any { "Baker" in it })
    }
}
