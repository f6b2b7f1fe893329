package com.zalsato.android.testing

import android.os.Looper
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Status
import com.zalsato.android.features.onboarding.OnboardingRepository
import com.zalsato.android.managers.ActionCableManager
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.managers.ZalsatoApiClient
import com.zalsato.android.models.Credential
import com.zalsato.android.models.CredentialResponse
import com.zalsato.android.models.Session
import com.zalsato.stubserver.StubServer
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in server, started once in the test JVM on a free port, with the app's API address
 * pointed at it. Seed users are in stubs/server/seed.json.
 */
object Backend {
    const val EMPLOYEE_EMAIL = "emma@example.com"
    const val EMPLOYEE_PASSWORD = "emma-pass"
    const val MANAGER_EMAIL = "manager@example.com"
    const val MANAGER_PASSWORD = "manager-pass"

    val baseUrl: String by lazy {
        StubServer.start(0)
        StubServer.current().baseUrl().also { System.setProperty("zalsato.api.base", it) }
    }

    /**
     * Starts the stand-in server anew from its seed, at the same address: a test that changes the
     * records leaves the seed to the tests after it.
     */
    fun freshSeed() {
        baseUrl
        StubServer.reseed()
    }

    /**
     * Starts a test signed out. The app's preferences and session are process-wide singletons, which
     * outlive the application that Robolectric makes anew for each test.
     */
    fun signedOut() {
        AppPreferences::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // So is the snackbars' queue: a snackbar of the test before, whose exit never ends as the clock stands
        // still, would hold back the next one.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        Session.clear()
        // As signing out does: the socket of the member signed in before is closed.
        ActionCableManager.disconnect(true)
    }

    /**
     * Signs in over REST as the sign-in screen does (and answers the mailed code when the user is
     * asked for one), stores the API key and fetches the session.
     */
    fun signIn(email: String = EMPLOYEE_EMAIL, password: String = EMPLOYEE_PASSWORD, otpCode: String? = null) {
        baseUrl
        signedOut()
        val signIn = ApiCallExecutor.enqueue(
            ZalsatoApiClient.authenticationService.signIn(CredentialResponse(Credential(email, password)))
        )
        signIn.observeForever { }
        waitUntil { signIn.value?.status == Status.SUCCESS }
        val answer = otpCode?.let { code ->
            OnboardingRepository.challengeOtp(code).also { challenge ->
                challenge.observeForever { }
                waitUntil { challenge.value?.status == Status.SUCCESS }
            }
        } ?: signIn
        AppPreferences.getInstance().saveApiKey(answer.value!!.data!!.apiKey!!.id)
        Session.refresh()
        waitUntil { Session.isActive() }
    }

    /** Runs the main looper until the condition holds: network replies arrive on other threads. */
    fun waitUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
            Thread.sleep(20)
        }
    }
}
