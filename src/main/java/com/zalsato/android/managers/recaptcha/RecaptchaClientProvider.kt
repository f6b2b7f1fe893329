/*
 * Holds a reCAPTCHA client that an implementer fills by calling the default fetchRecaptchaClient.
 * The fetch suspends and stores the client when it succeeds.
 */
package com.zalsato.android.managers.recaptcha

import com.zalsato.android.managers.ZalsatoApplication
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaClient
import com.google.android.recaptcha.RecaptchaException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/// Allows to get (and fetch) the RecaptchaClient from wherever we want and pass to `RecaptchaManager`
interface RecaptchaClientProvider {
    var recaptchaClient: RecaptchaClient?

    suspend fun fetchRecaptchaClient() {
        try {
            recaptchaClient = Recaptcha.fetchClient(
                application = ZalsatoApplication.getInstance(),
                siteKey = "YOUR_RECAPTCHA_SITE_KEY"
            )
        } catch (e: RecaptchaException) {
            // A failed fetch is only reported and logged. recaptchaClient keeps its previous
            // value, possibly null, and callers must check for that.
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.e(e)
        }
    }
}
