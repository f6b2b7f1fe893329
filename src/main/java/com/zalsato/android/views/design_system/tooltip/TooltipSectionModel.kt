package com.zalsato.android.views.design_system.tooltip

import androidx.annotation.DrawableRes
import com.zalsato.android.features.shared.StringVersatile

/**
 * One titled section of a tooltip; with no icon the section shows none.
 */
data class TooltipSectionModel(
    val title: StringVersatile,
    val content: StringVersatile,
    @DrawableRes val icon: Int? = null
)
