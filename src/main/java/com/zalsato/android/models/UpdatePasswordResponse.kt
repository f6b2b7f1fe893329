/*
 * Gson-parsed password-update reply, reading the JSON "user" object into updatePassword.
 */
package com.zalsato.android.models

import com.google.gson.annotations.SerializedName

data class UpdatePasswordResponse(
    @SerializedName("user")
    val updatePassword: UpdatePassword,
    val recaptchaToken: String? = null
)
