package com.zalsato.android.managers.password_strength

import android.content.Context
import com.nulabinc.zxcvbn.Zxcvbn
import com.nulabinc.zxcvbn.ZxcvbnBuilder

/**
 * Measures passwords with zxcvbn, using the app's dictionaries and keyboards from res/raw, and
 * hands each result to onMeasured. An empty password gives null.
 */
class PasswordStrengthManager(
    context: Context,
    private val onMeasured: (PasswordStrength?) -> Unit
) {
    private val zxcvbn: Zxcvbn by lazy {
        val loader = PasswordStrengthResourceLoader(context.applicationContext)
        ZxcvbnBuilder()
            .dictionaries(loader.getDictionaries())
            .keyboards(loader.getKeyboards())
            .build()
    }

    fun measure(password: String) {
        if (password.isEmpty()) {
            onMeasured(null)
            return
        }
        onMeasured(PasswordStrength.fromScore(zxcvbn.measure(password).score))
    }
}
