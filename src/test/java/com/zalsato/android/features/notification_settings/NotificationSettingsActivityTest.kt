/*
 * Toggles one notification switch and checks that the change reaches the server and comes back in
 * a new screen. `openSettings` builds a fresh activity and waits for the switch labelled with the
 * time-off string. `disabledOnServer` reads the server's list of disabled notification keys,
 * skipping the local cache. The test flips the switch, waits until the server lists the key, then
 * opens a second screen whose switch must start unchecked.
 */
package com.zalsato.android.features.notification_settings

import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.google.android.material.materialswitch.MaterialSwitch
import com.zalsato.android.R
import com.zalsato.android.graphql.NotificationSettingsQuery
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Notification settings (job 15): Emma turns off the notifications of her time off requests; the
 * change is saved, and the settings show it when they open again.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsActivityTest {
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * The switch is found by this label, so the string resource and the screen's label must stay
     * the same text.
     */
    private val timeOffRequests get() = context.getString(R.string.notifications_personal_personal_requests_leave)

    @Before
    fun signIn() {
        Backend.signIn()
    }

    private fun openSettings(): MaterialSwitch {
        val settings = Robolectric.buildActivity(NotificationSettingsActivity::class.java, NotificationSettingsActivity.newIntent(context)).setup().get()
        // A lambda, so every call scans the view tree again; the switch exists only once the
        // settings have loaded.
        val switch = { Screens.all(settings.window.decorView).filterIsInstance<MaterialSwitch>().firstOrNull { it.text == timeOffRequests } }
        Backend.waitUntil { switch() != null }
        // Checks that the section heading is shown as well as the switch.
        assertTrue(context.getString(R.string.notifications_personal_requests) in Screens.texts(settings))
        // Safe to unwrap, because the wait above returns only once the lookup is non-null.
        return switch()!!
    }

    /**
     * `NetworkOnly` skips the normalized cache, so the answer reflects the server and not what
     * this app already stored. `runBlocking` is needed because `execute` suspends.
     */
    private fun disabledOnServer(): List<String?> = runBlocking {
        ZalsatoApiClient.apolloClient.query(NotificationSettingsQuery()).fetchPolicy(FetchPolicy.NetworkOnly).execute().data!!.me.disabledNotifications
    }

    @Test
    fun herTimeOffRequestNotificationsTurnedOffStayOff() {
        val switch = openSettings()
        // Checked means the notification is enabled, which the seed data starts with.
        assertTrue(switch.isChecked)

        switch.performClick()
        // The click alone proves nothing was saved; the test waits until the server's disabled
        // list holds the key.
        Backend.waitUntil { "personal_requests_leave" in disabledOnServer() }
        // A second, new activity has no view state from the first, so an unchecked switch here
        // must come from the saved setting.
        assertFalse(openSettings().isChecked)
    }
}
