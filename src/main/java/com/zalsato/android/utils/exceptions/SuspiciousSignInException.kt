package com.zalsato.android.utils.exceptions

/**
 * Reported when the sign-in's risk assessment (reCAPTCHA) could not be obtained.
 */
class SuspiciousSignInException(
    message: String = "Sign-in risk assessment failed",
    cause: Throwable? = null,
) : Exception(message, cause)
