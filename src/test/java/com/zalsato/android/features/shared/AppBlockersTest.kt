/*
 * Checks two conditions that send a launch somewhere other than the usual main screen. It changes
 * backend records and follows the chain of started activities with Launch.next. One test raises
 * the minimum Android version in the app record, so MainActivity forwards to AppUpdateActivity. It
 * then lowers the minimum and expects a new update screen to forward back to MainActivity. The
 * other test signs in an account with no organization and reaches NoOrganizationActivity, whose
 * sign-out button leads through SignOutActivity back to SignInActivity.
 */
package com.zalsato.android.features.shared

import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.features.onboarding.SignInActivity
import com.zalsato.android.features.onboarding.SignOutActivity
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Launch
import com.zalsato.android.testing.Screens
import com.zalsato.android.testing.record
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * What stops the main screen (job 18): an application minimum version above the app's own asks for the update
 * until the minimum comes down, and a member of no organization can only sign out.
 */
@RunWith(RobolectricTestRunner::class)
class AppBlockersTest {

    @Test
    fun aMinimumVersionAboveTheAppsAsksForTheUpdateUntilItComesDown() {
        val application = Backend.record("app")
        // This class has no @After reset, so the finally block restores the shared app record even
        // when an assertion fails.
        try {
            // A minimum above the app's own version, which must make the main screen forward to
            // the update screen.
            application["androidMinVersion"] = "1.10"
            Backend.signIn()
            val main = Launch.next(Launch.splash())
            assertEquals(MainActivity::class.java, main.javaClass)
            val update = Launch.next(main)
            assertEquals(AppUpdateActivity::class.java, update.javaClass)

            application["androidMinVersion"] = "1.0"
            // The update screen is built afresh after the minimum is lowered, so it starts against
            // the value 1.0.
            val again = Robolectric.buildActivity(AppUpdateActivity::class.java, AppUpdateActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
            assertEquals(MainActivity::class.java, Launch.next(again).javaClass)
        } finally {
            application["androidMinVersion"] = "1.0.0"
        }
    }

    @Test
    fun aMemberOfNoOrganizationCanOnlySignOut() {
        Backend.baseUrl
        Backend.signedOut()
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, SignInActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        Screens.type(signIn, R.id.email_view, "sam@example.com")
        Screens.type(signIn, R.id.password_view, "sam-pass")
        Screens.click(signIn, R.id.sign_in_button)
        // Sign-in starts one screen, and that screen starts the next. The two Launch.next calls
        // follow that chain to where the account is stopped.
        val blocked = Launch.next(Launch.next(signIn))
        assertEquals(NoOrganizationActivity::class.java, blocked.javaClass)

        Screens.click(blocked, R.id.sign_out_button)
        val signOut = Launch.next(blocked)
        assertEquals(SignOutActivity::class.java, signOut.javaClass)
        // After sign-out, the next screen is the sign-in screen again.
        assertEquals(SignInActivity::class.java, Launch.next(signOut).javaClass)
    }
}
