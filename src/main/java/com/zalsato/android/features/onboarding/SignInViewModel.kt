/*
 * Holds the sign-in screen's state and turns user actions into events on shared flows for the
 * screen to collect. It also validates the email and password fields and decides whether a
 * biometric prompt should be offered. Construction starts fetching the reCAPTCHA client in the
 * background. Each MutableSharedFlow here has no replay or buffer, so an emit with no active
 * collector is dropped.
 */
package com.zalsato.android.features.onboarding

import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalsato.android.R
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.ValidationResult
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.managers.biometric.BiometricAuthenticationManager
import com.zalsato.android.managers.recaptcha.RecaptchaClientProvider
import com.zalsato.android.models.Credential
import com.zalsato.android.utils.Extras
import com.google.android.recaptcha.RecaptchaClient
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SignInViewModel : ViewModel(), RecaptchaClientProvider {

    lateinit var credential: Credential
    var prefilledEmail: String? = null
    override var recaptchaClient: RecaptchaClient? = null
    /**
     * Once this is true, shouldShowBiometricPrompt returns false for the rest of this ViewModel's
     * life.
     */
    var userHasCanceledBiometricSignIn: Boolean = false

    /**
     * Read once when the ViewModel is created.
     */
    val userFirstName = AppPreferences.getInstance().userFirstName
    val userEmail = AppPreferences.getInstance().userEmail
    val biometricAuthenticationManager: BiometricAuthenticationManager by lazy { BiometricAuthenticationManager() }

    val signInClickedFlow = MutableSharedFlow<Credential>()
    val googleSignInClickedFlow = MutableSharedFlow<Unit>()
    val biometryCancelClickedFlow = MutableSharedFlow<Unit>()
    val dismissProgress = MutableSharedFlow<Unit>()
    val showProgress = MutableSharedFlow<Unit>()

    init {
        // Runs in viewModelScope, so the fetch is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            fetchRecaptchaClient()
        }
    }

    fun setDataFromExtras(extras: Bundle?) {
        // A null bundle or a missing key sets prefilledEmail back to null.
        prefilledEmail = extras?.getString(Extras.EMAIL)
    }

    fun onSignInClicked(credential: Credential) {
        // Emitting from a coroutine lets the click handler return at once, even while a collector
        // is still handling an earlier event.
        viewModelScope.launch { signInClickedFlow.emit(credential) }
    }

    fun onGoogleSignInClicked() {
        viewModelScope.launch { googleSignInClickedFlow.emit(Unit) }
    }

    fun onBiometryCancelClicked() {
        viewModelScope.launch { biometryCancelClickedFlow.emit(Unit) }
    }

    fun dismissProgress() {
        viewModelScope.launch { dismissProgress.emit(Unit) }
    }

    fun shouldShowBiometricPrompt(): Boolean {
        // Every condition must hold; any single false one gives false.
        return if (userHasCanceledBiometricSignIn == false
            && biometricAuthenticationManager.isBiometricSupported()
            && biometricAuthenticationManager.isAlreadyEnrolled()
            && AppPreferences.getInstance().biometricAuthenticationEnabled == true
        ) {
            true
        } else {
            false
        }
    }

    fun validateEmail(email: String?): ValidationResult {
        return if (email.isNullOrEmpty()) {
            ValidationResult.failure(StringVersatile.fromResource(R.string.form_error_all_field_required))
        } else {
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                ValidationResult.failure(StringVersatile.fromResource(R.string.form_error_invalid_email))
            } else {
                ValidationResult.success()
            }
        }
    }

    fun validatePassword(password: String?): ValidationResult {
        // There is no length or strength rule, so any non-empty string, even " ", passes.
        return if (password.isNullOrEmpty()) {
            ValidationResult.failure(StringVersatile.fromResource(R.string.form_error_all_field_required))
        } else {
            ValidationResult.success()
        }
    }
}
