/*
 * Runs the fragment's reCAPTCHA handling for the change-password action and passes a reference to
 * updatePasswordSuspiciousAssessment. Because it suspends, it must be called from a coroutine.
 */
package com.zalsato.android

import com.zalsato.android.managers.recaptcha.RecaptchaAction

private class ProfileFragmentUpdatePasswordCoroutine(private val fragment: ProfileFragment) {
    suspend fun execute() {
        fragment.recaptchaManager.handleSuspiciousResponse(
            RecaptchaAction.CHANGE_PASSWORD,
            fragment::updatePasswordSuspiciousAssessment
        )
    }
}
