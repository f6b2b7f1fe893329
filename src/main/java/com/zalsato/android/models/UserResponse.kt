/*
 * Reply holding a user plus optional recaptcha token and error text.
 */
package com.zalsato.android.models

data class UserResponse(
    val user: User,
    val recaptchaToken: String? = null,
    val error: String? = null
)
