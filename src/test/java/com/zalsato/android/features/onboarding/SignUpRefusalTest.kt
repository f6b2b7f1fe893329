package com.zalsato.android.features.onboarding

import android.view.View
import com.zalsato.android.R
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Launch
import com.zalsato.android.testing.Screens
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Signing up from an invitation's link (job 8) with a password that the server refuses: its
 * refusal shows on the screen, over the bottom of the form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h700dp")
class SignUpRefusalTest {

    @Before
    fun signedOut() {
        // The invitation's code is still unused, whatever signed up before.
        Backend.freshSeed()
        Backend.signedOut()
    }

    @Test
    fun theServersRefusalOfAShortPasswordShowsOnTheScreen() {
        val signUp = Launch.next(Launch.splash("https://zalsato.app.link/join?code=JOIN-NORA-124&profile_id=114"))
        Backend.waitUntil { "Nora" in Screens.texts(signUp) }
        Screens.type(signUp, R.id.password_view, "ab")
        Screens.type(signUp, R.id.confirm_password_view, "ab")
        Screens.click(signUp, R.id.sign_up_button)

        val refusal = { Screens.all(signUp.window.decorView).firstOrNull { it.id == com.google.android.material.R.id.snackbar_text } }
        Launch.waitWhileTimePasses { refusal()?.isShown == true }
        assertTrue(Screens.texts(refusal()!!).single().startsWith("Password is too short"))
        val at = IntArray(2).also { refusal()!!.getLocationInWindow(it) }
        assertTrue(at[1] + refusal()!!.height <= signUp.window.decorView.height)
    }
}
