/*
 * Covers biometric sign-in on a device set up to report a fingerprint sensor that can
 * authenticate. `signInTakingTheOfferThenSignOut` goes splash, sign-in form, accepting the
 * biometry dialog, main screen, sign-out, and back to a new sign-in screen. The tests then answer
 * the biometric prompt, or turn the setting off or on in password settings. The setup must run
 * before any activity is built, because the screens check the device's biometric support.
 */
package com.zalsato.android.features.onboarding

import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.widget.CompoundButton
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.features.password_settings.PasswordSettingsActivity
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.DeviceKeyStore
import com.zalsato.android.testing.Launch
import com.zalsato.android.testing.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

/**
 * Biometric sign-in (job 3) on a device with a fingerprint: after a password sign-in Emma takes the offer, and at
 * her next sign-in the fingerprint prompt's answer alone signs her in. Turned off in password settings, the next
 * sign-in asks for the password again.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricSignInTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun deviceWithAFingerprint() {
        // Only the getter runs here, for its side effect, before the session is cleared.
        Backend.baseUrl
        Backend.signedOut()
        // The key store is installed before any screen asks it for keys.
        DeviceKeyStore.install()
        // Both the hardware feature flag and `BiometricManager`'s answer are faked, so either kind
        // of support check passes.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    /** Emma signs in with her password, takes the biometry offer, then signs out: the next start is sign-in. */
    private fun signInTakingTheOfferThenSignOut(): SignInActivity {
        // The app is signed out, so the splash screen's next activity must be the sign-in screen.
        val signIn = Launch.next(Launch.splash()) as SignInActivity
        Screens.type(signIn, R.id.email_view, Backend.EMPLOYEE_EMAIL)
        Screens.type(signIn, R.id.password_view, Backend.EMPLOYEE_PASSWORD)
        Screens.click(signIn, R.id.sign_in_button)
        // The dialog is found by its fragment tag, and its action button accepts the biometry
        // offer.
        Launch.tapInDialog(signIn, "EnableBiometryFragment", R.id.action_button_view)
        assertEquals(MainActivity::class.java, Launch.next(signIn).javaClass)
        // Sign-out runs as its own activity; `Launch.next` moves past whatever it starts.
        Launch.next(Robolectric.buildActivity(SignOutActivity::class.java).setup().get())
        // A new splash gives a new sign-in screen, now with biometry turned on.
        return Launch.next(Launch.splash()) as SignInActivity
    }

    @Test
    fun aSecondSignInByFingerprintOpensTheMainScreen() {
        val signIn = signInTakingTheOfferThenSignOut()
        // The prompt opens by itself; the host only hands its answer to the app.
        Backend.waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // The fake prompt reports success, which is all the sign-in screen receives; no password
        // is typed.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()

        assertEquals(MainActivity::class.java, Launch.next(signIn).javaClass)
        // A non-empty API key shows that a session was stored from the biometric answer alone.
        assertTrue(AppPreferences.getInstance().apiKey.isNotEmpty())
    }

    @Test
    fun turnedOffInPasswordSettingsTheNextSignInAsksForThePassword() {
        signInTakingTheOfferThenSignOut()
        // The earlier sign-out ended the session, so one is restored before password settings can
        // open.
        Backend.signIn()
        val settings = Robolectric.buildActivity(PasswordSettingsActivity::class.java).setup().get()
        val switch = settings.findViewById<CompoundButton>(R.id.activate_biometry_switch)
        // Checked reflects the offer accepted during sign-in.
        assertTrue(switch.isChecked)
        // Setting `isChecked` on a `CompoundButton` notifies its change listener just as a tap
        // would.
        switch.isChecked = false
        Launch.next(Robolectric.buildActivity(SignOutActivity::class.java).setup().get())

        val signIn = Launch.next(Launch.splash()) as SignInActivity
        // Fragments are added after the activity starts, so the test waits until one exists.
        Backend.waitUntil { signIn.supportFragmentManager.fragments.isNotEmpty() }
        // Exactly one fragment, the password form, means no biometric step is offered.
        assertTrue(signIn.supportFragmentManager.fragments.single() is SignInFragment)
    }

    @Test
    fun turnedOnInPasswordSettingsButTheWarningLeftByBackItStaysOff() {
        Backend.signIn()
        val settings = Robolectric.buildActivity(PasswordSettingsActivity::class.java).setup().get()
        val switch = settings.findViewById<CompoundButton>(R.id.activate_biometry_switch)
        // Turning the switch on opens a warning dialog instead of saving straight away.
        switch.isChecked = true
        ShadowDialog.getLatestDialog().onBackPressed()
        // Back cancels the dialog. Draining the looper runs the cancel handling before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(switch.isChecked)
        // `assertNotEquals(true, …)` passes for both false and null, so an unset preference counts
        // as off.
        assertNotEquals(true, AppPreferences.getInstance().biometricAuthenticationEnabled)
    }
}
