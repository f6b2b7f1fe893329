/*
 * Holds the state of a recovery-code screen: typed text is reshaped by formatRecoveryCode, checked
 * by isCodeValid and sent with a reCAPTCHA token through challengeRecoveryCode. Creating the model
 * starts fetching the reCAPTCHA client.
 */
package com.zalsato.android.features.onboarding.otp.recovery_code

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalsato.android.features.onboarding.OnboardingRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.managers.recaptcha.RecaptchaClientProvider
import com.zalsato.android.models.ApiKeyResponse
import com.google.android.recaptcha.RecaptchaClient
import kotlinx.coroutines.launch

class OnboardingRecoveryCodeViewModel : ViewModel(), RecaptchaClientProvider {
    override var recaptchaClient: RecaptchaClient? = null
    var recoveryCode: String? = null
    var recaptchaToken: String? = null
    val disallowedCharsRegex = Regex("[^a-z0-9]")
    val validCodeRegex =
        Regex("^[a-z0-9]{4}-[a-z0-9]{4}-[a-z0-9]{4}-[a-z0-9]{4}$")
    /**
     * Sixteen code characters plus three dashes, the length of a fully matching code.
     */
    val codeMaxLength = 19

    init {
        viewModelScope.launch {
            fetchRecaptchaClient()
        }
    }

    /**
     * The params lambda reads both fields each time it runs; a null code is sent as an empty
     * string, while the token may stay null.
     */
    val challengeRecoveryCode: DataFetcher<Map<String, String?>, ApiKeyResponse>
            = DataFetcher(params = {
        mapOf(
            "recoveryCode" to recoveryCode.orEmpty(),
            "recaptchaToken" to recaptchaToken
        )
    }, fetch = { params ->
        OnboardingRepository.challengeRecoveryCode(params["recoveryCode"] as String, params["recaptchaToken"])
    })


    fun isCodeValid(): Boolean {
        return validCodeRegex.matches(recoveryCode.orEmpty())
    }

    // Strips disallowed characters and groups the rest in blocks of four separated by dashes
    fun formatRecoveryCode(currentText: String): String {
        // Typed dashes and uppercase letters are removed too, so regrouping never doubles dashes.
        val cleanText = currentText.replace(disallowedCharsRegex, "");
        val formattedText = StringBuilder()
        for (i in cleanText.indices) {
            // For example, "abcd1234x" becomes "abcd-1234-x".
            if (i > 0 && i % 4 == 0) {
                formattedText.append("-")
            }
            formattedText.append(cleanText[i])
        }
        return formattedText.toString()
    }
}
