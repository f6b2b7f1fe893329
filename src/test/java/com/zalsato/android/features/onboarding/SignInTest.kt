/*
 * Drives the sign-in screen and the screens it leads to against the test backend, starting each
 * test signed out. `signIn` builds the screen, fills both fields and taps the button without
 * waiting, so each test waits for its own result. The stored API key shows whether a session was
 * saved, and the next started intent shows where the app went. The invitations test reseeds before
 * and after, because it consumes invitations that other tests also use.
 */
package com.zalsato.android.features.onboarding

import android.app.Activity
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.features.onboarding.invitations.InvitationsActivity
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Launch
import com.zalsato.android.testing.Screens
import com.zalsato.android.testing.record
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Before
    fun backend() {
        // Only the getter runs here, for its side effect, before the session is cleared.
        Backend.baseUrl
        Backend.signedOut()
    }

    private fun signIn(email: String, password: String): SignInActivity {
        val intent = SignInActivity.newIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get()
        Screens.type(activity, R.id.email_view, email)
        Screens.type(activity, R.id.password_view, password)
        Screens.click(activity, R.id.sign_in_button)
        return activity
    }

    @Test
    fun theRightPasswordStoresTheSessionAndOpensTheMainScreen() {
        val activity = signIn(Backend.EMPLOYEE_EMAIL, Backend.EMPLOYEE_PASSWORD)
        var next: android.content.Intent? = null
        // `nextStartedActivity` removes the intent it returns, so it is kept inside the wait;
        // reading it a second time would give null.
        Backend.waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }

        // Only the target class name is compared, since the intent is never launched.
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(AppPreferences.getInstance().apiKey.isNotEmpty())
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheSignInError() {
        val activity = signIn(Backend.EMPLOYEE_EMAIL, "not-the-password")
        val error = activity.getString(R.string.status_signin_error)
        Backend.waitUntil { error in Screens.texts(activity) }

        assertNull(shadowOf(activity).nextStartedActivity)
        // An empty API key means nothing from the refused attempt was stored.
        assertEquals("", AppPreferences.getInstance().apiKey)
    }

    @Test
    fun anEmptyFieldIsRefusedBeforeAnythingIsSent() {
        // An empty password triggers the required-fields error instead of the credentials error.
        val activity = signIn(Backend.EMPLOYEE_EMAIL, "")
        val error = activity.getString(R.string.form_error_all_field_required)
        Backend.waitUntil { error in Screens.texts(activity) }

        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("", AppPreferences.getInstance().apiKey)
    }

    @Test
    fun aSuspiciousSignInIsRetriedWithAReCaptchaTokenAndOpensTheMainScreen() {
        // This seed user's sign-in is flagged suspicious: it passes only with a reCAPTCHA token.
        val activity = signIn("sam@example.com", "sam-pass")
        var next: android.content.Intent? = null
        // The first attempt is flagged and retried with a token, so this waits past both round
        // trips.
        Backend.waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }

        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(AppPreferences.getInstance().apiKey.isNotEmpty())
    }

    @Test
    fun aForgottenPasswordIsAskedFromTheSignInLinkAndTheServerRecordsIt() {
        // Clearing the field on seed record 102 ensures the later non-null check can only be
        // satisfied by this request.
        Backend.record("102").remove("resetPasswordRequestedAt")
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, SignInActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        Screens.click(signIn, R.id.forgot_password_button)
        val forgot = Launch.next(signIn)
        assertEquals(ForgotPasswordActivity::class.java, forgot.javaClass)
        Screens.type(forgot, R.id.email_view, Backend.EMPLOYEE_EMAIL)
        Screens.click(forgot, R.id.send_button)

        val sent = forgot.getString(R.string.forgot_password_success)
        Backend.waitUntil { sent in Screens.texts(forgot) }
        // The request is checked on the server record as well as in the message shown.
        assertTrue(Backend.record("102")["resetPasswordRequestedAt"] != null)
    }

    @Test
    fun googleSignInWithNoGoogleAccountShowsTheServerError() {
        val intent = SignInActivity.newIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(SignInActivity::class.java, intent).setup().get()
        Screens.click(activity, R.id.sign_in_with_google_button)
        // The account chooser runs and its answer comes back to the sign-in screen.
        val chooser = shadowOf(activity).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val chooserClass = Class.forName(chooser.component!!.className) as Class<Activity>
        // The chooser is run as a real activity, and its result code and intent are read from its
        // shadow.
        val answer = shadowOf(Robolectric.buildActivity(chooserClass, chooser).setup().get())
        // Handing that result back copies what the system would deliver to the sign-in screen.
        shadowOf(activity).receiveResult(chooser, answer.resultCode, answer.resultIntent)
        val error = activity.getString(R.string.status_server_error)
        Backend.waitUntil { error in Screens.texts(activity) }

        // After the server error, nothing is started and no key is stored.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("", AppPreferences.getInstance().apiKey)
    }

    @Test
    fun aMemberWithPendingInvitationsSignedInWithTheFormIsShownThemOneAfterTheOther() {
        // Reseeding restores both pending invitations, which other tests may have consumed.
        Backend.freshSeed()
        val signIn = Launch.next(Launch.splash())
        Screens.type(signIn, R.id.email_view, "ivy@example.com")
        Screens.type(signIn, R.id.password_view, "ivy-pass")
        Screens.click(signIn, R.id.sign_in_button)
        // One screen opens between sign-in and invitations, so `Launch.next` is applied twice.
        val invitations = Launch.next(Launch.next(signIn))
        assertEquals(InvitationsActivity::class.java, invitations.javaClass)
        Backend.waitUntil { Screens.texts(invitations).any { "Hilltop Deli" in it } }
        Screens.click(invitations, R.id.decline_button)
        Launch.confirmDialog()
        Launch.waitWhileTimePasses { Screens.texts(invitations).any { "Lakeside Bistro" in it } }
        // Reseeding again undoes the decline for later tests.
        Backend.freshSeed()
    }
}
