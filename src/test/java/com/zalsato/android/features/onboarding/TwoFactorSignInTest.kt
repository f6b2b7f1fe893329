/*
 * Drives two-factor sign-in through the real screens against the test backend. Both tests start
 * with leoSignsIn, which submits an e-mail and password on a Robolectric-built sign-in screen and
 * returns that screen paired with the code screen it started. The parent screen is kept because
 * the tests later call Launch.answer with parent and child, innermost pair first, and then use
 * Launch.next to read what the parent starts. typeCode fills the code input box by box. The
 * recovery test goes from the recovery screen to the code screen to sign-in, then checks the
 * saved-codes dialog, its PDF download and its confirmation.
 */
package com.zalsato.android.features.onboarding

import android.app.Activity
import android.app.DownloadManager
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import com.zalsato.android.MainActivity
import com.zalsato.android.R
import com.zalsato.android.features.onboarding.otp.OnboardingOtpActivity
import com.zalsato.android.features.onboarding.otp.recovery_code.OnboardingRecoveryCodeActivity
import com.zalsato.android.features.onboarding.otp.recovery_codes.OnboardingRecoveryCodesFragment
import com.zalsato.android.testing.Backend
import com.zalsato.android.testing.Launch
import com.zalsato.android.testing.Screens
import com.zalsato.android.testing.record
import com.zalsato.android.views.design_system.code_input.CodeInput
import com.zalsato.android.views.design_system.code_input.CodeInputItemView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Two-factor sign-in (jobs 4 and 5): Leo's password asks for the code mailed to him. A wrong code is refused and
 * 123456 opens the main screen; a recovery code signs him in too, and the new recovery codes that the server then
 * hands him are shown and downloaded from his account's address.
 */
@RunWith(RobolectricTestRunner::class)
class TwoFactorSignInTest {

    @Before
    fun signedOut() {
        Backend.baseUrl
        Backend.signedOut()
    }

    /** Leo's password sign-in, which opens the code screen. */
    private fun leoSignsIn(): Pair<SignInActivity, Activity> {
        // setup() takes the activity through create, start and resume, so the form is laid out and
        // ready for typing.
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, SignInActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        Screens.type(signIn, R.id.email_view, "leo@example.com")
        Screens.type(signIn, R.id.password_view, "leo-pass")
        Screens.click(signIn, R.id.sign_in_button)
        // Robolectric does not launch started activities by itself, so the next screen is fetched
        // through Launch.next and its class is checked before it is used.
        val code = Launch.next(signIn)
        assertEquals(OnboardingOtpActivity::class.java, code.javaClass)
        return signIn to code
    }

    /**
     * Clears every box from the last to the first, then types one digit per box. zip stops at the
     * shorter side: a 4-digit code leaves the last two of six boxes empty, and digits beyond the
     * box count are dropped.
     */
    private fun typeCode(screen: Activity, code: String) {
        val input = screen.findViewById<CodeInput>(R.id.otp_code_input)
        // Every child of the input must be a CodeInputItemView with an edit text, or the cast or
        // the !! throws.
        val boxes = (0 until input.childCount).map { (input.getChildAt(it) as CodeInputItemView).editText!! }
        boxes.reversed().forEach { it.text!!.clear() }
        boxes.zip(code.toList()).forEach { (box, digit) -> box.setText(digit.toString()) }
    }

    @Test
    fun aWrongCodeIsRefusedAndTheMailedCodeOpensTheMainScreen() {
        val (signIn, code) = leoSignsIn()
        typeCode(code, "000000")
        // The refused code is detected by the input turning invalid, not by a dialog. The screen
        // must still be open afterwards, so the same screen can take the right code next.
        Backend.waitUntil { !code.findViewById<CodeInput>(R.id.otp_code_input).isValid }
        assertFalse(code.isFinishing)

        typeCode(code, "123456")
        // The answer goes to the sign-in screen, whose next started screen must then be the main
        // one.
        Launch.answer(signIn, code)
        assertEquals(MainActivity::class.java, Launch.next(signIn).javaClass)
    }

    @Test
    fun aRecoveryCodeSignsInAndTheNewCodesAreShownAndDownloaded() {
        val (signIn, code) = leoSignsIn()
        Screens.click(code, R.id.recovery_code_button)
        val recovery = Launch.next(code)
        assertEquals(OnboardingRecoveryCodeActivity::class.java, recovery.javaClass)
        val input = recovery.findViewById<android.view.View>(R.id.recovery_code_input).findViewById<EditText>(R.id.text_input_edit_text)
        input.setText("k7p2m4x9q8r3t6w1")
        // The 16 typed characters are regrouped by the field into four groups of four joined by
        // hyphens, which is the form checked against the server's new codes below.
        assertEquals("k7p2-m4x9-q8r3-t6w1", input.text.toString())
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The answers are chained from the innermost screen outward: the recovery screen to the
        // code screen, then the code screen to sign-in.
        Launch.answer(code, recovery)
        Launch.answer(signIn, code)

        // The used code is gone: the server gave a new set, shown once to be saved.
        @Suppress("UNCHECKED_CAST")
        val newCodes = Backend.record("103")["recoveryCodes"] as List<String>
        assertFalse("k7p2-m4x9-q8r3-t6w1" in newCodes)
        // A KClass prints as "class" followed by its qualified name, and the dialog is looked up
        // by exactly that string.
        val tag = OnboardingRecoveryCodesFragment::class.toString()
        // The fragment may be added before its view exists, so the test waits for the view and not
        // only for the fragment.
        Backend.waitUntil { signIn.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val dialog = signIn.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
        assertTrue(Screens.texts(dialog).containsAll(newCodes))

        dialog.findViewById<android.view.View>(R.id.download_button).performClick()
        val downloads = shadowOf(signIn.getSystemService(DownloadManager::class.java))
        // The newest download request is taken: the index is the count minus one, given as a Long
        // because the shadow indexes requests by long.
        val request = shadowOf(downloads.getRequest(downloads.getRequestCount() - 1L))
        // Fetches the download's URI with the same headers that the download request carries. use
        // closes the response after the body is read.
        val pdf = OkHttpClient().newCall(
            Request.Builder().url(request.uri.toString()).apply { request.requestHeaders.forEach { header(it.first, it.second) } }.build()
        ).execute().use { it.body!!.string() }
        // The body must start with the PDF signature and contain every new code as plain text.
        assertTrue(pdf.startsWith("%PDF") && newCodes.all { it in pdf })

        dialog.findViewById<CheckBox>(R.id.recovery_codes_saved_checkbox).isChecked = true
        Launch.tapInDialog(signIn, tag, R.id.confirm_button)
        assertEquals(MainActivity::class.java, Launch.next(signIn).javaClass)
        // Confirming closes the dialog, so its tag no longer finds a fragment.
        assertNull(signIn.supportFragmentManager.findFragmentByTag(tag))
    }
}
