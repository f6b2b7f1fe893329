package com.zalsato.android.testing

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalsato.android.R
import com.zalsato.android.features.scheduler.ScheduleFragment
import org.joda.time.DateTime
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

    /** Taps the row of a list that shows the text, as a finger on it would. */
    fun tapRow(root: View, text: String) {
        var view: View = Screens.all(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        while (view.parent !is RecyclerView) view = view.parent as View
        view.performClick()
    }
}
