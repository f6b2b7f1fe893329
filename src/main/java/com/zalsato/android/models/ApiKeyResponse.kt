package com.zalsato.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Reply to a sign-in or to a two-factor challenge. apiKey is set once the user is signed in.
 * Otherwise error names what went wrong ("suspicious" asks for a reCAPTCHA retry), or
 * otpRequiredForLogin asks for a code sent by otpMethod. recoveryCodes lists codes to show once,
 * when two-factor sign-in was just turned on.
 */
@Parcelize
data class ApiKeyResponse(
    val success: Boolean? = null,
    val apiKey: ApiKey? = null,
    val error: String? = null,
    val otpRequiredForLogin: Boolean? = null,
    val otpMethod: String? = null,
    val challengeGracePeriod: Int? = null,
    val emailConfirmationRequired: Boolean? = null,
    val recoveryCodes: List<String>? = null
) : Parcelable
