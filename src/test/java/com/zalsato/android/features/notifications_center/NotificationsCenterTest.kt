/*
 * Opens the notifications centre against seeded data and checks the order of its rows, the
 * mark-all-read action and where a row leads. Both tests build the activity and wait until a known
 * bulletin row is shown before acting. Marking all read changes server data, so `resetData`
 * reseeds after every test.
 */
package com.zalsato.android.features.notifications_center

import androidx.appcompat.widget.Toolbar
import com.zalsato.android.R
import com.zalsato.android.features.bulletin_board.show.BillboardThreadActivity
import com.zalsato.android.models.Session
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Launch
import com.zalsato.android.testing.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The notifications centre (job 52): Emma's notifications, newest first, all marked read from the
 * toolbar; a row opens what it is about.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsCenterTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() = Backend.signIn()

    /**
     * Mark-all-read clears unread state on the server; reseeding keeps that from leaking into
     * other tests.
     */
    @After
    fun resetData() = Backend.freshSeed()

    @Test
    fun herNotificationsAreListedNewestFirstAndMarkedAllRead() {
        val screen = Robolectric.buildActivity(NotificationsCenterActivity::class.java, NotificationsCenterActivity.newIntent(context)).setup().get()
        val shift = "Maria Stone confirmed your shift of tomorrow, 9:00 AM to 5:00 PM."
        val post = "Maria Stone posted Holiday opening hours in the news feed."
        // Waiting on the bulletin row shows that the list has loaded before its order is checked.
        Backend.waitUntil { post in Screens.texts(screen) }
        // Newest first means the shift notification, being newer, has the lower index in the
        // on-screen text order.
        assertTrue(Screens.texts(screen).indexOf(shift) < Screens.texts(screen).indexOf(post))

        // The menu item is found on whichever toolbar carries it, and `performIdentifierAction`
        // runs it as if it were tapped.
        Screens.all(screen.window.decorView).filterIsInstance<Toolbar>().first { it.menu.findItem(R.id.action_mark_all) != null }
            .menu.performIdentifierAction(R.id.action_mark_all, 0)
        // The success message shows that the server's reply has been handled.
        Backend.waitUntil { context.getString(R.string.notifications_center_mark_all_success) in Screens.texts(screen) }
        // The app's own unread count must drop to zero, and not only the server's.
        assertEquals(0, Session.notificationsCount)
    }

    @Test
    fun aRowAboutABulletinPostOpensThatPost() {
        val screen = Robolectric.buildActivity(NotificationsCenterActivity::class.java, NotificationsCenterActivity.newIntent(context)).setup().get()
        val post = "Maria Stone posted Holiday opening hours in the news feed."
        Backend.waitUntil { post in Screens.texts(screen) }
        // The row is chosen by its visible text, so it is the same row the first test found.
        Screens.clickRow(screen.window.decorView, post)

        // `Launch.next` gives the activity the row started, so its class and content can be
        // checked.
        val thread = Launch.next(screen)
        assertEquals(BillboardThreadActivity::class.java, thread.javaClass)
        // The thread screen loads its post after opening, so the title is waited for.
        Backend.waitUntil { "Holiday opening hours" in Screens.texts(thread) }
    }
}
