package com.zalsato.android.features.onboarding

import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.features.onboarding.change_password.ChangePasswordActivity
import com.zalsato.android.features.profile.ProfileActivity
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Launch
import com.zalsato.android.testing.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Changing the password (job 7) when the server asks for it after sign-in: Olivia's organization wants at least
 * ten characters with an uppercase letter and a number. A weaker password is refused with the rule it breaks; the
 * new one works at the next sign-in, and the old one is refused. So does one that Emma changes from her profile.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    @After
    fun resetData() = Backend.freshSeed()

    /** The old password is refused at sign-in, and the new one opens the main screen. */
    private fun onlyTheNewPasswordSignsIn(email: String, old: String, new: String) {
        val refused = signIn(email, old)
        Backend.waitUntil { refused.getString(R.string.status_signin_error) in Screens.texts(refused) }
        assertNull(shadowOf(refused).nextStartedActivity)
        assertEquals(MainActivity::class.java, Launch.next(signIn(email, new)).javaClass)
    }

    private fun signIn(email: String, password: String): SignInActivity {
        Backend.baseUrl
        Backend.signedOut()
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, SignInActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        shadowOf(signIn).clearNextStartedActivities()
        Screens.type(signIn, R.id.email_view, email)
        Screens.type(signIn, R.id.password_view, password)
        Screens.click(signIn, R.id.sign_in_button)
        return signIn
    }

    private fun choose(screen: ChangePasswordActivity, password: String) {
        Screens.type(screen, R.id.new_password_view, password)
        Screens.type(screen, R.id.confirm_password_view, password)
        Screens.click(screen, R.id.change_password_button)
    }

    @Test
    fun aPasswordChangedWhenAskedWorksAtTheNextSignInAndTheOldOneIsRefused() {
        val change = Launch.next(signIn("olivia@example.com", "olivia-pass")) as ChangePasswordActivity
        val rule = change.resources.getQuantityString(R.plurals.change_password_password_min_length, 10, 10)
        Backend.waitUntil { Screens.texts(change).any { rule in it } }
        assertTrue(change.getString(R.string.change_password_warning) in Screens.texts(change))

        choose(change, "harbour2024")
        // The refusal shows once the feedback dialog has closed, a second later.
        Launch.waitWhileTimePasses { "Password must contain at least 1 uppercase letter(s)" in Screens.texts(change) }
        choose(change, "Harbour2024")
        // The screen shows that it is done, then closes itself.
        Launch.waitWhileTimePasses { change.isFinishing }
        assertEquals(MainActivity::class.java, Launch.next(change).javaClass)

        onlyTheNewPasswordSignsIn("olivia@example.com", "olivia-pass", "Harbour2024")
    }

    @Test
    fun aPasswordChangedFromTheProfileWorksAtTheNextSignInAndTheOldOneIsRefused() {
        Backend.signIn()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        Backend.waitUntil { "Emma" in Screens.texts(profile) }
        Screens.type(profile, R.id.new_password_value, "Meadow2025")
        Screens.type(profile, R.id.confirm_password_value, "Meadow2025")
        Screens.click(profile, R.id.save_button)
        // The screen shows that it is done, then closes itself.
        Launch.waitWhileTimePasses { profile.isFinishing }

        onlyTheNewPasswordSignsIn(Backend.EMPLOYEE_EMAIL, Backend.EMPLOYEE_PASSWORD, "Meadow2025")
    }
}
