/*
 * Lists the app's reCAPTCHA-guarded actions, and each constant keeps a string that is used when
 * the library has no predefined action for it.
 */
package com.zalsato.android.managers.recaptcha

import com.google.android.recaptcha.RecaptchaAction as GoogleRecaptchaAction

enum class RecaptchaAction(private val customAction: String) {
    LOGIN("login"),
    SIGN_UP("sign_up"),
    SIGN_UP_WITH_CODE("sign_up_with_code"),
    CHANGE_PASSWORD("change_password"),
    OTP("otp"),
    RECOVERY_CODE("recovery_code");

    fun toGoogleRecaptchaAction(): GoogleRecaptchaAction {
        // Only LOGIN and SIGN_UP map to predefined actions; SIGN_UP_WITH_CODE, for example,
        // becomes custom("sign_up_with_code").
        return when (this) {
            LOGIN -> GoogleRecaptchaAction.LOGIN
            SIGN_UP -> GoogleRecaptchaAction.SIGNUP
            else -> GoogleRecaptchaAction.custom(customAction)
        }
    }
}
