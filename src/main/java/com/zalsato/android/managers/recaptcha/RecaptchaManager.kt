/*
 * Runs reCAPTCHA for an action and sends the result on: a token goes to the caller's callback. A
 * failure is recorded in Crashlytics, wrapped in SuspiciousSignInException, and then passed to the
 * error handler given to the constructor.
 */
package com.zalsato.android.managers.recaptcha

import com.zalsato.android.utils.exceptions.SuspiciousSignInException
import com.google.firebase.crashlytics.FirebaseCrashlytics

class RecaptchaManager(
    private val recaptchaClientProvider: RecaptchaClientProvider,
    private val onSuspiciousAssessmentError: (error: Throwable?) -> Unit
) {

    suspend fun handleSuspiciousResponse(recaptchaAction: RecaptchaAction, attemptSuspiciousAssessment: (token: String) -> Unit) {
        // If no client has been fetched, this returns quietly, and neither the callback nor the
        // error handler runs.
        val recaptchaClient = recaptchaClientProvider.recaptchaClient ?: return

        val googleRecaptchaAction = recaptchaAction.toGoogleRecaptchaAction()
        recaptchaClient.execute(googleRecaptchaAction)
            .onSuccess(attemptSuspiciousAssessment)
            .exceptionOrNull()?.let { handleSuspiciousError(it) }
    }

    /**
     * The cause defaults to null, so callers may report an error that has no underlying exception.
     */
    fun handleSuspiciousError(exception: Throwable? = null) {
        FirebaseCrashlytics.getInstance().recordException(SuspiciousSignInException(cause = exception))
        onSuspiciousAssessmentError(exception)
    }

}
