package com.zalsato.android.extensions

/**
 * A view's padding as it was before any window insets were applied (see doOnApplyWindowInsets).
 */
data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)
