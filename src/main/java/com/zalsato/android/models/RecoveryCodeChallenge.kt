package com.zalsato.android.models

/**
 * recaptchaToken defaults to null, so callers without a token can leave it out.
 */
data class RecoveryCodeChallenge(
    val recoveryCode: String,
    val recaptchaToken: String? = null
)
