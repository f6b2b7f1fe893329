package com.zalsato.android.models

/**
 * What the user signs in with. The username is the account's email address.
 */
data class Credential(
    val username: String,
    val password: String
) {
    val email: String
        get() = username
}
