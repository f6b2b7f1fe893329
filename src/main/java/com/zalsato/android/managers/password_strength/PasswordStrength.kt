package com.zalsato.android.managers.password_strength

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.zalsato.android.R
import com.zalsato.android.features.shared.StringVersatile

/**
 * The three levels shown under a new password, from the zxcvbn score (0 to 4): 0 and 1 are weak,
 * 2 is fair, 3 and 4 are strong. progress fills the indicator out of 100.
 */
enum class PasswordStrength(
    val progress: Int,
    @ColorRes val colorRes: Int,
    @ColorRes val stringColorRes: Int,
    @StringRes private val stringRes: Int
) {
    Weak(33, R.color.red_500, R.color.red_600, R.string.password_strength_weak),
    Fair(66, R.color.yellow_500, R.color.yellow_600, R.string.password_strength_fair),
    Strong(100, R.color.green_500, R.color.green_600, R.string.password_strength_strong);

    val stringVersatile: StringVersatile
        get() = StringVersatile.fromResource(stringRes)

    companion object {
        fun fromScore(score: Int): PasswordStrength = when {
            score <= 1 -> Weak
            score == 2 -> Fair
            else -> Strong
        }
    }
}
