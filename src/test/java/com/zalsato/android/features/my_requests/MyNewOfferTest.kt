package com.zalsato.android.features.my_requests

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalsato.android.R
import com.zalsato.android.features.scheduler.show.ShowMyShiftActivity
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Screens
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A new offer of the member's shift (jobs 35, 36): its screen lists the coworkers it was offered to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class MyNewOfferTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        Backend.freshSeed()
        Backend.signIn()
    }

    @After
    fun resetData() = Backend.freshSeed()

    /** Opens Emma's shift of tomorrow and taps its action tile that reads [text]. */
    private fun tapTile(text: (Activity) -> String): Activity {
        val shift = Robolectric.buildActivity(ShowMyShiftActivity::class.java, ShowMyShiftActivity.newIntent(context, "1", "204")).setup().get()
        Backend.waitUntil { text(shift) in Screens.texts(shift) }
        var tile: View = Screens.all(shift.window.decorView).filterIsInstance<TextView>().first { it.text == text(shift) }
        while (!tile.hasOnClickListeners()) tile = tile.parent as View
        tile.performClick()
        val intent = shadowOf(shift).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    @Test
    fun aNewOfferListsTheCoworkerItWasOfferedTo() {
        val form = tapTile { it.getString(R.string.scheduler_show_shift_offer) }
        Backend.waitUntil { "Nora Quinn" in Screens.texts(form) }
        var row: View = Screens.all(form.window.decorView).filterIsInstance<TextView>().first { it.text == "Nora Quinn" }
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        shadowOf(form).clickMenuItem(R.id.action_save)
        Backend.waitUntil { form.isFinishing }

        // The seed's offer and swap are numbers 1 and 2.
        val shown = tapTile { it.getString(R.string.my_schedule_shift_view_offer, "3") }
        Backend.waitUntil { "Nora Quinn" in Screens.texts(shown) }
        assertFalse(Screens.texts(shown).toString(), "Lee Park" in Screens.texts(shown))
    }
}
