/*
 * Builds PermissionBlankStateDialogFragment on a bare AppCompatActivity. The config uses the plain
 * Application class, so the app's own Application subclass is not created. The test checks that
 * the dialog shows its title and ignore label and cannot be cancelled. It then checks that the
 * action button runs the positive callback and dismisses the dialog.
 */
package com.zalsato.android.features.shared

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.zalsato.android.R
import com.zalsato.android.testing.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The biometry offer that sign-in shows (job 3), on its own resources. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionBlankStateDialogFragmentTest {

    @Test
    fun theOfferShowsItsTextsAndTheActionAnswersAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The dialog is inflated after this call, so its views take the app theme rather than the
        // activity's default.
        activity.setTheme(R.style.Zalsato)
        // The arguments in order are the title, description, action label, artwork, two false
        // flags and the ignore label.
        val dialog = PermissionBlankStateDialogFragment.newInstance(
            activity.getString(R.string.biometry_signin_activate_title),
            activity.getString(R.string.biometry_signin_activate_description),
            activity.getString(R.string.biometry_signin_activate_action),
            R.drawable.artwork_biometry_permission,
            false,
            false,
            activity.getString(R.string.biometry_signin_activate_ignore)
        )
        // Each callback writes its own word, so the final value shows which one the action button
        // ran.
        var answer = ""
        dialog.onPositive { answer = "positive" }
        dialog.onIgnore { answer = "ignore" }
        dialog.show(activity.supportFragmentManager, "offer")
        // show only commits a fragment transaction. Idling the main looper lets it run, so
        // requireView succeeds.
        shadowOf(Looper.getMainLooper()).idle()

        val texts = Screens.texts(dialog.requireView())
        assertTrue(texts.contains(activity.getString(R.string.biometry_signin_activate_title)))
        assertTrue(texts.contains(activity.getString(R.string.biometry_signin_activate_ignore)))
        assertFalse(dialog.isCancelable)

        dialog.requireView().findViewById<android.view.View>(R.id.action_button_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("positive", answer)
        // isAdded is false, which means the click also dismissed the dialog.
        assertFalse(dialog.isAdded)
    }
}
