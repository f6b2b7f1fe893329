package com.zalsato.android.models

/**
 * How the second sign-in factor reaches the user; value is the server's name for it.
 */
enum class MultiFactorAuthenticationMethod(val value: String) {
    Email("email"),
    AuthenticatorApp("authenticator_app");

    companion object {
        /**
         * Null for a missing or unknown method.
         */
        fun fromValue(value: String?): MultiFactorAuthenticationMethod? = entries.firstOrNull { it.value == value }
    }
}
