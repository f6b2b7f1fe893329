package com.zalsato.android.models

import androidx.annotation.DrawableRes

/**
 * One entry of the bottom navigation: the tab it opens, its icon and the count shown on its badge
 * (hidden at 0).
 */
data class NavigationItem(
    val type: NavigationTabs,
    @DrawableRes val iconRes: Int,
    val notificationsCount: Int = 0
)
