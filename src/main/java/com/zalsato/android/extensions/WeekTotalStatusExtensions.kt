package com.zalsato.android.extensions

import androidx.annotation.ColorRes
import com.zalsato.android.R
import com.zalsato.android.graphql.type.WeekTotalStatus
import com.zalsato.android.views.widgets.WeekTotalStatusStyle

/**
 * Text color of a week total: optimal in green, under or over the member's preference in yellow,
 * overtime in red, anything else in gray.
 */
@ColorRes
fun WeekTotalStatus.colorRes(): Int = when (this) {
    WeekTotalStatus.optimal -> R.color.green_600
    WeekTotalStatus.under_preference, WeekTotalStatus.over_preference -> R.color.yellow_600
    WeekTotalStatus.overtime -> R.color.red_600
    else -> R.color.gray_600
}

/**
 * Pill fill: a light tint of colorRes on a plain surface; on the light greenery background the
 * pill is white so it stands out.
 */
@ColorRes
fun WeekTotalStatus.backgroundColorRes(style: WeekTotalStatusStyle): Int {
    if (style == WeekTotalStatusStyle.ON_GREENERY_25) return R.color.white
    return when (this) {
        WeekTotalStatus.optimal -> R.color.green_50
        WeekTotalStatus.under_preference, WeekTotalStatus.over_preference -> R.color.yellow_50
        WeekTotalStatus.overtime -> R.color.red_50
        else -> R.color.gray_50
    }
}

/**
 * Only the neutral (default) pill is outlined, in dp.
 */
fun WeekTotalStatus.strokeWidth(): Int = if (this == WeekTotalStatus.default) 1 else 0

@ColorRes
fun WeekTotalStatus.strokeColorRes(): Int = if (this == WeekTotalStatus.default) R.color.gray_200 else R.color.transparent
