/*
 * Describes the two looks of the sheet, expanded and rested. Each carries a toolbar title, text
 * and background colour resources, and status bar lightness, with defaults. The colour ints are
 * resolved later through the two setters, so textColor and backgroundColor stay 0 until those are
 * called with a Context.
 */
package com.zalsato.android.views.design_system.scrolling_bottom_sheet

import android.content.Context

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.zalsato.android.R

/**
 * Both subclasses pass no arguments here and override every property, so these defaults are never
 * read through them.
 */
sealed class ScrollingBottomSheetState(
    open val toolbarTitle: String? = null,
    @ColorRes open val textColorRes: Int = 0,
    @ColorRes open val backgroundColorRes: Int = 0,
    open val statusBarLight: Boolean = false
) {

    data class Expanded(
        override val toolbarTitle: String,
        @ColorRes override val textColorRes: Int = R.color.primary_500,
        @ColorRes override val backgroundColorRes: Int = R.color.white,
        override val statusBarLight: Boolean = true
    ) : ScrollingBottomSheetState()

    data class Rested(
        override val toolbarTitle: String? = null,
        @ColorRes override val textColorRes: Int = R.color.white,
        @ColorRes override val backgroundColorRes: Int = R.color.transparent,
        override val statusBarLight: Boolean = false
    ) : ScrollingBottomSheetState()

    // region Computed
    val isExpanded: Boolean by lazy { this is Expanded }

    // endregion

    // region Customizable Variables

    @ColorInt
    var textColor = 0

    /**
     * Declared in the body, so textColor and backgroundColor are left out of the subclasses'
     * equals, hashCode and copy.
     */
    @ColorInt
    var backgroundColor = 0

    //endregion

    // region public methods
    fun setTextColor(context: Context) {
        // Resolves through the Context, so the colour follows that Context's theme and
        // configuration.
        textColor = ContextCompat.getColor(context, textColorRes)
    }

    fun setBackgroundColor(context: Context) {
        backgroundColor = ContextCompat.getColor(context, backgroundColorRes)
    }
    // endregion
}
