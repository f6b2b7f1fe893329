package com.zalsato.android.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.widget.TextView
import com.zalsato.android.R
import com.zalsato.android.SplashActivity
import com.zalsato.android.views.design_system.bottom_navigation.BottomNavigationItemView
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the stand-in server, then the launcher activity, and shows what a
 * person sees on each screen reached: its texts, and a PNG under target/start/. Given
 * -Dstart.email and -Dstart.password, it signs in through the form and visits each tab of the main screen.
 * Its name keeps it out of the test run; the command names it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class StartTour {
    private val out = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
    private var shots = 0

    @Test
    fun start() {
        println("Stand-in server: ${Backend.baseUrl}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val signIn = follow(splash, "sign-in")
        val email = System.getProperty("start.email") ?: return
        Screens.type(signIn, R.id.email_view, email)
        Screens.type(signIn, R.id.password_view, System.getProperty("start.password", ""))
        show(signIn, "sign-in-filled")
        Screens.click(signIn, R.id.sign_in_button)
        val main = follow(signIn, "main")
        val tabs = Screens.all(main.window.decorView).filterIsInstance<BottomNavigationItemView>()
        tabs.forEachIndexed { index, tab ->
            tab.performClick()
            settle(main)
            show(main, "tab-${index + 1}")
        }
    }

    /** Waits for the screen that [from] opens, starts it as the system would, and shows it. */
    private fun follow(from: Activity, name: String): Activity {
        var next: Intent? = null
        Backend.waitUntil(30_000) { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        val cls = Class.forName(next!!.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, next).setup().get()
        settle(activity)
        show(activity, name)
        return activity
    }

    /** Lets the screen's requests come back: waits until its texts stop changing. */
    private fun settle(activity: Activity) {
        var last = emptyList<String>()
        var stableSince = System.currentTimeMillis()
        val end = stableSince + 15_000
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - stableSince < 1_500) {
            shadowOf(Looper.getMainLooper()).idle()
            val now = Screens.texts(activity)
            if (now != last) { last = now; stableSince = System.currentTimeMillis() }
            Thread.sleep(50)
        }
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        val file = File(out, "%02d-%s.png".format(++shots, name))
        // A control's state change animates (a radio button's dot grows in; a day tile's colour fades in, timed from the
        // first frame that draws it); the PNG shows where it ends, as a person sees it: a first frame, then the clock runs.
        root.jumpDrawablesToCurrentState()
        root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== ${activity.javaClass.simpleName} ($name) -> ${file.path}")
        // Only what lies on the screen: pages of a pager beside the current one are left out.
        Screens.all(root).filterIsInstance<TextView>()
            .filter { it.isShown && it.getGlobalVisibleRect(Rect()) && !it.text.isNullOrBlank() }
            .forEach { println("   ${it.text}") }
    }
}
