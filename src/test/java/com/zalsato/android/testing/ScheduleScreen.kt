package com.zalsato.android.testing

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.zalsato.android.R
import com.zalsato.android.features.scheduler.ScheduleFragment
import com.zalsato.android.utils.DateUtils
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.robolectric.Robolectric

/** The main screen's schedule tab of the seed's organization, and its pages. */
object ScheduleScreen {
    fun show(date: DateTime = DateTime.now()): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Zalsato)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ScheduleFragment.newInstance("1", date))
            .commitNow()
        return activity
    }

    /** Taps the tab of the page with that title. */
    fun showPage(activity: AppCompatActivity, title: Int) {
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == activity.getString(title) }.select()
    }

    /** A shift card's hours of today, as the app writes them for the locale ("9:00 AM - 5:00 PM"). */
    fun hours(context: Context, from: LocalTime, to: LocalTime): String =
        "${DateUtils.getTime(context, from.toDateTimeToday())} - ${DateUtils.getTime(context, to.toDateTimeToday())}"
}
