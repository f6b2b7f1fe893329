package com.zalsato.android.models

import com.google.gson.annotations.SerializedName

/**
 * Sign-in request body: the credential under "user", and the reCAPTCHA token when the server asked
 * for one.
 */
data class CredentialResponse(
    @SerializedName("user")
    val credential: Credential,
    val recaptchaToken: String? = null
)
