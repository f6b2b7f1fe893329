/*
 * Follows the dashboard's high-fives entry to the kudos screen, under Robolectric with the default
 * account signed in and the test backend running. The entry is found inside the dashboard's
 * this-week view and clicked once it is shown and clickable. The started intent is read from the
 * shadow and the kudos activity is built from it. The URL and the extra headers that the WebView
 * shadow recorded are then replayed with OkHttp, so the page content is checked as the server
 * sends it to the signed-in account.
 */
package com.zalsato.android.features.kudos

import android.view.View
import android.webkit.WebView
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.features.dashboard.my.this_week.DashboardThisWeekView
import com.zalsato.android.models.NavigationTabs
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The high fives (job 52): the dashboard's entry opens the page of those Emma received, from the
 * server, with Maria's thanks.
 */
@RunWith(RobolectricTestRunner::class)
class KudosActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        Backend.signIn()
    }

    /** Her high fives are read once shown. */
    @After
    fun resetData() = Backend.freshSeed()

    @Test
    fun theDashboardsHighFivesOpenTheOnesEmmaReceived() {
        val intent = MainActivity.newIntent(context, organizationId = "1", selectedTab = NavigationTabs.DASHBOARD)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Looked up on each call because the this-week view is added only after the dashboard
        // loads, so the result is null until then.
        val entry = { Screens.all(main.window.decorView).filterIsInstance<DashboardThisWeekView>().firstOrNull()?.findViewById<View>(R.id.high_fives_menu_item) }
        // Its tap opens the page once the week's figures have come.
        Backend.waitUntil { entry()?.let { it.isShown && it.hasOnClickListeners() } == true }
        entry()!!.performClick()

        // peek leaves the intent in place, so the following nextStartedActivity still takes it.
        Backend.waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(KudosActivity::class.java.name, next.component!!.className)
        val kudos = Robolectric.buildActivity(KudosActivity::class.java, next).setup().get()
        val web = shadowOf(kudos.findViewById<WebView>(R.id.web_view))
        // The page must be the backend's kudos page for organization 1, on the received tab.
        assertEquals(Backend.baseUrl + "o/1/kudos?tab=received", web.lastLoadedUrl)
        // The WebView's recorded extra headers are sent along, so the server answers for the same
        // session as the screen.
        val page = OkHttpClient().newCall(Request.Builder().url(web.lastLoadedUrl).headers(web.lastAdditionalHttpHeaders.toHeaders()).build())
            .execute().use { it.body!!.string() }
        // The page text is the failure message. It must hold the received sender and thanks, and
        // must not hold the other message.
        assertTrue(page, "Maria Stone" in page && "Thanks for covering the morning bake!" in page && "Great work at the market stall." !in page)
    }
}
