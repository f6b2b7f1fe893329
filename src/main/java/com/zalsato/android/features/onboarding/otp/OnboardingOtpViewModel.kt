/*
 * Holds the state of the one-time-password screen and derives its artwork and texts from the
 * method and the email-confirmation flag. Two DataFetchers wrap repository calls: challengeOtp
 * reads the attempt, the skip flag and the reCAPTCHA token through a parameter map, and
 * resendEmailCode takes no parameters. setDataFromArguments must run before imageResource,
 * description or challengeGracePeriodText is read, because otpMethod is lateinit and the grace
 * period starts null. A reCAPTCHA client is requested when the view model is created.
 */
package com.zalsato.android.features.onboarding.otp

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalsato.android.R
import com.zalsato.android.features.onboarding.OnboardingRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.StringVersatile.Companion.fromResource
import com.zalsato.android.managers.recaptcha.RecaptchaClientProvider
import com.zalsato.android.models.ApiKeyResponse
import com.zalsato.android.models.MultiFactorAuthenticationMethod
import com.zalsato.android.utils.Extras
import com.google.android.recaptcha.RecaptchaClient
import kotlinx.coroutines.launch

class OnboardingOtpViewModel : ViewModel(), RecaptchaClientProvider {
    override var recaptchaClient: RecaptchaClient? = null
    var recaptchaToken: String? = null

    lateinit var otpMethod: MultiFactorAuthenticationMethod
    var otpChallengeGracePeriod: Int? = null
    var otpEmailConfirmationRequired: Boolean = false
    var otpAttempt: String? = null
    var skipOtpChallengeUntilRequired: Boolean = false

    val challengeOtp = DataFetcher(
        {
            // A missing attempt is sent as an empty string so the String cast in fetch succeeds.
            // The keys must match the lookups in fetch, because a missing key makes the non-null
            // casts there throw.
            mapOf(
                "otpAttempt" to (otpAttempt ?: ""),
                "skipOtpChallengeUntilRequired" to skipOtpChallengeUntilRequired,
                "recaptchaToken" to recaptchaToken
            )
        },
        fetch = {
            OnboardingRepository.challengeOtp(
                it["otpAttempt"] as String,
                it["skipOtpChallengeUntilRequired"] as Boolean,
                it["recaptchaToken"] as String?
            )
        }
    )

    val resendEmailCode = DataFetcher(
        { },
        fetch = {
            OnboardingRepository.resendEmailCode()
        }
    )

    init {
        // Launched in viewModelScope, so the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            fetchRecaptchaClient()
        }
    }

    val imageResource: Int
        get() = when (otpMethod) {
            MultiFactorAuthenticationMethod.Email -> R.drawable.artwork_email_circle
            MultiFactorAuthenticationMethod.AuthenticatorApp -> R.drawable.artwork_authenticator_app_circle
        }

    val title: StringVersatile
        get() = if (otpEmailConfirmationRequired) {
            fromResource(R.string.mfa_one_time_password_required_title)
        } else {
            fromResource(R.string.mfa_one_time_password_title)
        }

    val description: StringVersatile
        get() = if (otpEmailConfirmationRequired) {
            fromResource(R.string.mfa_one_time_password_required_description)
        } else {
            when (otpMethod) {
                MultiFactorAuthenticationMethod.Email -> fromResource(R.string.mfa_one_time_password_email_description)
                MultiFactorAuthenticationMethod.AuthenticatorApp -> fromResource(R.string.mfa_one_time_password_authenticator_app_description)
            }
        }

    val challengeGracePeriodText: StringVersatile
        get() = fromResource(R.string.mfa_one_time_password_trust_device, otpChallengeGracePeriod!!)

    fun setDataFromArguments(arguments: Bundle) {
        otpMethod = BundleCompat.getSerializable(
            arguments,
            Extras.OTP_METHOD,
            MultiFactorAuthenticationMethod::class.java
        )!!
        // getInt returns 0 when the extra is missing, so this property becomes non-null either
        // way.
        otpChallengeGracePeriod = arguments.getInt(Extras.OTP_CHALLENGE_GRACE_PERIOD)
        otpEmailConfirmationRequired = arguments.getBoolean(Extras.OTP_EMAIL_CONFIRMATION_REQUIRED)
    }
}
