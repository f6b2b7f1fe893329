package com.zalsato.android.views.components.wave_form

/**
 * Where one bar of a wave form is drawn, in the view's coordinates.
 */
data class WaveFormDrawData(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val isPlaceholder: Boolean
)
