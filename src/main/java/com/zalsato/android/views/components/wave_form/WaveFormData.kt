package com.zalsato.android.views.components.wave_form

/**
 * One bar of a wave form: its height, and whether it only stands in until real samples come.
 */
data class WaveFormData(
    val height: Int,
    val isPlaceholder: Boolean
)
