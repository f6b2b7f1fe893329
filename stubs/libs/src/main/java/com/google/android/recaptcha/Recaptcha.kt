// Stand-in for the reCAPTCHA Android SDK (com.google.android.recaptcha). Google's assessment
// servers can't be reached here, so the client issues the token itself: "<site key>.<action>.<random
// id>", which a server can split to check that the token was made for its site key and the action
// it expects. A blank site key is refused with a RecaptchaException, as an unknown key would be.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient {
        if (siteKey.isBlank()) throw RecaptchaException("Invalid site key")
        return TokenClient(siteKey)
    }
}

interface RecaptchaClient {
    suspend fun execute(recaptchaAction: RecaptchaAction, timeout: Long = 10_000L): Result<String>
}

private class TokenClient(private val siteKey: String) : RecaptchaClient {
    override suspend fun execute(recaptchaAction: RecaptchaAction, timeout: Long): Result<String> {
        return Result.success("$siteKey.${recaptchaAction.action}.${UUID.randomUUID()}")
    }
}

/** What the user is doing when a token is asked for. */
class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField val LOGIN = RecaptchaAction("login")
        @JvmField val SIGNUP = RecaptchaAction("signup")

        @JvmStatic
        fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }
}

class RecaptchaException(val errorMessage: String) : Exception(errorMessage)
