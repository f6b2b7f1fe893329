/*
 * Holds the recovery codes from the fragment arguments, as an empty list until
 * setDataFromArguments runs or when the key is absent.
 */
package com.zalsato.android.features.onboarding.otp.recovery_codes

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.utils.Extras

class OnboardingRecoveryCodesViewModel : ViewModel() {
    var recoveryCodes: List<String> = listOf()

    fun setDataFromArguments(arguments: Bundle) {
        recoveryCodes = arguments.getStringArrayList(Extras.OTP_RECOVERY_CODES)?.toList() ?: listOf()
    }
}
