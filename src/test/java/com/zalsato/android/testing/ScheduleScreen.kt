package com.zalsato.android.testing

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.zalsato.android.R
import com.zalsato.android.features.scheduler.ScheduleFragment
import com.zalsato.android.utils.DateUtils
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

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

    /** Opens the page's filters, picks [choice] in the picker that the row [rowId] opens (and selects it, in a list), and applies them. */
    fun filter(activity: AppCompatActivity, rowId: Int, choice: String) {
        Backend.waitUntil { activity.findViewById<View>(R.id.filter_button) != null }
        Screens.click(activity, R.id.filter_button)
        Backend.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(rowId) != null }
        val filters: Dialog = ShadowDialog.getLatestDialog()
        filters.findViewById<View>(rowId).performClick()
        Backend.waitUntil { ShadowDialog.getLatestDialog().let { it !== filters && choice in Screens.texts(it.window!!.decorView) } }
        val picker: Dialog = ShadowDialog.getLatestDialog()
        Screens.clickRow(picker.window!!.decorView, choice)
        picker.findViewById<View>(R.id.select_button)?.performClick()
        filters.findViewById<View>(R.id.apply_button).performClick()
    }

    /** A shift card's hours of today, as the app writes them for the locale ("9:00 AM - 5:00 PM"). */
    fun hours(context: Context, from: LocalTime, to: LocalTime): String =
        "${DateUtils.getTime(context, from.toDateTimeToday())} - ${DateUtils.getTime(context, to.toDateTimeToday())}"
}
