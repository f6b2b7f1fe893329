/*
 * Carries an OTP attempt, a skip-challenge flag and an optional recaptcha token.
 */
package com.zalsato.android.models

data class CodeChallenge(
    val otpAttempt: String,
    val skipOtpChallengeUntilRequired: Boolean,
    val recaptchaToken: String? = null
)
