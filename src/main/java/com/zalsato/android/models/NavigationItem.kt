package com.zalsato.android.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One entry of the bottom navigation: the tab it opens, its icon, its name shown under the icon and
 * the count shown on its badge (hidden at 0).
 */
data class NavigationItem(
    val type: NavigationTabs,
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    val notificationsCount: Int = 0
)
