/*
 * Signs out through the profile menu's confirmed action and follows the started activities. It
 * checks that sign-out leads to sign-in and clears the stored API key, and that a new splash also
 * opens sign-in.
 */
package com.zalsato.android.features.onboarding

import com.zalsato.android.R
import com.zalsato.android.features.navigation_menu.ProfileMenuActivity
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Launch
import com.zalsato.android.testing.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Signing out from the profile menu (job 10) returns to sign-in, and so does the next start. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {

    @Test
    fun signingOutFromTheProfileMenuShowsSignInNowAndAtTheNextStart() {
        Backend.signIn()
        val menu = Robolectric.buildActivity(ProfileMenuActivity::class.java, ProfileMenuActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        Screens.click(menu, R.id.sign_out_menu_item)
        // Sign-out asks for confirmation first; nothing starts until the dialog is confirmed.
        Launch.confirmDialog()
        val signOut = Launch.next(menu)
        assertEquals(SignOutActivity::class.java, signOut.javaClass)
        assertEquals(SignInActivity::class.java, Launch.next(signOut).javaClass)
        // An empty key shows the stored session was cleared, not just hidden.
        assertEquals("", AppPreferences.getInstance().apiKey)

        // A new splash must find no session and open sign-in again.
        assertEquals(SignInActivity::class.java, Launch.next(Launch.splash()).javaClass)
    }
}
