package com.zalsato.android.features.scheduler.new_edit_time_off

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView
import com.zalsato.android.R
import com.zalsato.android.features.scheduler.show.ShowShiftActivity
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.utils.DateUtils
import org.joda.time.LocalDate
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
 * A time off edited by the manager (job 57): Emma's time off of three days (240 in the seed, 40 to
 * 38 days ago) opens over its days and keeps them once saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class EditTimeOffTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        Backend.signIn(Backend.MANAGER_EMAIL, Backend.MANAGER_PASSWORD)
    }

    @After
    fun resetData() = Backend.freshSeed()

    private fun showTimeOff(): ShowShiftActivity {
        val shown = Robolectric.buildActivity(ShowShiftActivity::class.java, ShowShiftActivity.newIntent(context, "1", "240")).setup().get()
        Backend.waitUntil { context.getString(R.string.general_edit) in Screens.texts(shown) }
        return shown
    }

    @Test
    fun aTimeOffOverThreeDaysKeepsItsDaysOnceEdited() {
        val shown = showTimeOff()
        Screens.click(shown, R.id.first_action_tile)
        val intent = shadowOf(shown).nextStartedActivityForResult.intent
        assertEquals(NewEditTimeOffActivity::class.java.name, intent.component!!.className)
        val edit = Robolectric.buildActivity(NewEditTimeOffActivity::class.java, intent).setup().get()
        Backend.waitUntil { edit.findViewById<CheckBox>(R.id.multiple_days_check_box)?.isChecked == true }
        Screens.click(edit, R.id.dropdown_button_left_side_button)
        Backend.waitUntil { shadowOf(edit).resultCode == Activity.RESULT_OK }

        val lastDay = DateUtils.getShortDateWithYear(context, LocalDate.now().minusDays(38).toDateTimeAtStartOfDay())
        val header = showTimeOff().findViewById<TextView>(R.id.date_text_view).text.toString()
        assertTrue(header, header.endsWith(lastDay.replaceFirstChar { it.uppercase() }))
    }
}
