/*
 * Runs the profile menu's share and calendar-sync items against the test backend for the signed-in
 * employee. It reads the text handed to the share intent and the clipboard, and then downloads
 * each URL over HTTP to check what it serves. The share step needs an activity that accepts
 * plain-text sends, registered before the menu starts. The calendar step needs the dialog's
 * positive button and an idle main looper before the clipboard is read.
 */
package com.zalsato.android.features.navigation_menu

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.zalsato.android.R
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Sharing and syncing my schedule (job 28) from the profile menu: the link shared opens her
 * schedule's page, and the calendar link copied opens its calendar feed, both at the API address
 * the app is set to.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileMenuScheduleLinksTest {
    /**
     * A getter rather than a stored value, so each access reads the application of the test that
     * is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // Every test here needs a session, because the menu builds links for the signed-in user's
        // schedule.
        Backend.signIn()
    }

    /**
     * `use` closes the response even when an assertion fails. The URL is the assertion message, so
     * a non-200 reply names the address that failed. The body text is returned for `contains`
     * checks.
     */
    private fun fetch(url: String): String = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
        assertEquals(url, 200, it.code)
        it.body!!.string()
    }

    @Test
    fun theSharedLinkAndTheCalendarLinkOpenHerSchedule() {
        // An app that takes shared text is installed.
        val shareApp = ComponentName("com.example.share", "com.example.share.ShareActivity")
        // Robolectric's package manager starts without activities, so an ACTION_SEND text/plain
        // intent would resolve to nothing until this fake target and its filter are registered.
        shadowOf(context.packageManager).addActivityIfNotPresent(shareApp)
        shadowOf(context.packageManager).addIntentFilterForActivity(shareApp, IntentFilter(Intent.ACTION_SEND, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val menu = Robolectric.buildActivity(ProfileMenuActivity::class.java, ProfileMenuActivity.newIntent(context)).setup().get()

        Screens.click(menu, R.id.share_schedule_menu_item)
        // `nextStartedActivity` removes the intent it returns, so the later calendar step starts
        // from an empty queue.
        val shared = shadowOf(menu).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!
        val pageUrl = "${Backend.baseUrl}en/schedules/sched-102"
        // `endsWith` allows shared text that puts words before the link. Failure prints the whole
        // shared text.
        assertTrue(shared, shared.endsWith(pageUrl))
        assertTrue(fetch(pageUrl).contains("Baker, Main Street"))

        Screens.click(menu, R.id.sync_calendar_menu_item)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog's click handler may post work to the main thread, so the looper is drained
        // before the clipboard is read.
        shadowOf(Looper.getMainLooper()).idle()
        val copied = context.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        // Unlike the shared text, the copied text must be exactly the feed URL, with nothing
        // around it.
        assertEquals("${Backend.baseUrl}api/calendar/sched-102.ics", copied)
        // `BEGIN:VEVENT` opens an event in iCalendar, so the feed holds at least one event.
        assertTrue(fetch(copied).contains("BEGIN:VEVENT"))
    }
}
