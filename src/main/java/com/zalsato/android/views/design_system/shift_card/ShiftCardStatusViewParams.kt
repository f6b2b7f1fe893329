/*
 * Pairs a drawable resource ID with a color resource ID for a shift card status.
 */
package com.zalsato.android.views.design_system.shift_card

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class ShiftCardStatusViewParams(
    @DrawableRes val drawableRes: Int,
    @ColorRes val colorRes: Int
)
