/*
 * Places the small and large upcoming-shift widgets through a shadowed widget manager and runs
 * whatever jobs they scheduled. It then reads the texts of their rendered views to check the next
 * shift, and clicks the large widget's open button to check the activity it starts. The HomeScreen
 * shadow has to be registered through @Config so that partial updates reach the views that
 * getViewFor returns. Sign-in runs before each test, so the widgets' jobs run with a signed-in
 * session.
 */
package com.zalsato.android.features.widgets

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.appwidget.AppWidgetManager
import android.widget.RemoteViews
import com.zalsato.android.R
import com.zalsato.android.features.scheduler.show.ShowMyShiftActivity
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import org.joda.time.LocalDate
import org.joda.time.LocalTime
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppWidgetManager

/**
 * The home-screen widgets (job 27), placed on a home screen: once their refresh job has run, both
 * show Emma's next shift (tomorrow 09:00 to 17:00, Baker at Main Street), and the large one opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UpcomingShiftWidgetTest.HomeScreen::class])
class UpcomingShiftWidgetTest {
    /**
     * A getter rather than a stored value, so each access reads the application of the test that
     * is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** The home screen applies a widget's partial update to the views it shows. */
    @Implements(AppWidgetManager::class)
    class HomeScreen : ShadowAppWidgetManager() {
        // Routes every partial update through updateAppWidget, so a widget that updates partially
        // shows the same views as one that replaces them in full.
        @Implementation
        protected fun partiallyUpdateAppWidget(appWidgetIds: IntArray, views: RemoteViews) = updateAppWidget(appWidgetIds, views)
    }

    @Before
    fun signIn() {
        Backend.signIn()
    }

    /** Runs the jobs the widgets scheduled, as the system does once a network is there. */
    private fun runScheduledJobs() {
        for (job in context.getSystemService(JobScheduler::class.java).allPendingJobs) {
            // Robolectric builds the service named by the job's component, so it is created and
            // attached like a service the system starts. Class.forName throws if the class is
            // absent, and asSubclass throws if it is not a JobService.
            val service = Robolectric.setupService(Class.forName(job.service.className).asSubclass(JobService::class.java))
            // The hand-built parameters carry only the job's id and extras; every other field is
            // null, zero or false. The result of onStartJob is ignored, so work the job does on
            // other threads is awaited later through Backend.waitUntil.
            service.onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        }
    }

    @Test
    fun bothWidgetsShowHerNextShiftAndTheLargeOneOpensIt() {
        // Shadow.extract returns the HomeScreen shadow because @Config registers it for
        // AppWidgetManager.
        val homeScreen = Shadow.extract<HomeScreen>(AppWidgetManager.getInstance(context))
        val small = homeScreen.createWidget(UpcomingShiftSmallWidget::class.java, R.layout.widget_upcoming_shift_small)
        val large = homeScreen.createWidget(UpcomingShiftLargeWidget::class.java, R.layout.widget_upcoming_shift_large)
        // Runs after both widgets exist, so the jobs they scheduled when created are pending.
        runScheduledJobs()

        // Tomorrow at 09:00 local time; plusHours(8) makes the end 17:00, so in a 12-hour locale
        // the expected text is "9:00 AM - 5:00 PM", formatted by DateUtils.getTime as the widgets
        // format it.
        val start = LocalDate.now().plusDays(1).toDateTime(LocalTime(9, 0))
        val time = "${DateUtils.getTime(context, start)} - ${DateUtils.getTime(context, start.plusHours(8))}"
        // Waits on both widgets, since network replies arrive on other threads and each widget
        // updates on its own; fails after the default 15 s.
        Backend.waitUntil { time in Screens.texts(homeScreen.getViewFor(small)) && time in Screens.texts(homeScreen.getViewFor(large)) }
        assertTrue(Screens.texts(homeScreen.getViewFor(small)).toString(), "Riverside Bakery" in Screens.texts(homeScreen.getViewFor(small)))
        val largeTexts = Screens.texts(homeScreen.getViewFor(large))
        assertTrue(largeTexts.toString(), "Main Street" in largeTexts && "Baker" in largeTexts)

        // The click fires the pending intent set on the open button, and the application's shadow
        // records the activity it starts.
        homeScreen.getViewFor(large).findViewById<android.view.View>(R.id.open_button).performClick()
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(ShowMyShiftActivity::class.java.name, opened.component?.className)
        assertEquals("204", opened.getStringExtra(Extras.SHIFT_ID))
    }
}
