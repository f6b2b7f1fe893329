package com.zalsato.android.features.dashboard

import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.extensions.capitalized
import com.zalsato.android.features.dashboard.header.DashboardNextShiftView
import com.zalsato.android.models.NavigationTabs
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.utils.DateUtils
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The dashboard tab (job 20): the signed-in employee sees her next shift, tomorrow from 09:00 to
 * 17:00 in the seed.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        Backend.signIn()
    }

    @Test
    fun theEmployeeSeesHerNextShiftTomorrowAtNine() {
        val intent = MainActivity.newIntent(context, organizationId = "1", selectedTab = NavigationTabs.DASHBOARD)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val nextShiftView = {
            Screens.all(main.window.decorView).filterIsInstance<DashboardNextShiftView>().firstOrNull { it.isShown }
        }
        Backend.waitUntil { nextShiftView() != null }

        val texts = Screens.texts(nextShiftView()!!)
        val start = LocalDate.now().plusDays(1).toDateTime(LocalTime(9, 0))
        val end = LocalDate.now().plusDays(1).toDateTime(LocalTime(17, 0))
        val date = DateUtils.getFullDate(context, start.withTimeAtStartOfDay(), android.text.format.DateUtils.FORMAT_ABBREV_MONTH)
        assertTrue(texts.toString(), date.capitalized() in texts)
        assertTrue(texts.toString(), texts.any { DateUtils.getTime(context, start) in it && DateUtils.getTime(context, end) in it })
        assertTrue(texts.toString(), context.getString(R.string.dashboard_upcoming_shift) in texts)
        assertTrue(context.getString(R.string.dashboard_welcome_title, "Emma") in Screens.texts(main))
    }
}
