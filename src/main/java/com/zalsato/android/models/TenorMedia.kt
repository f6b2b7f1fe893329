package com.zalsato.android.models

/**
 * A GIF picked from the GIF search: its id, the medium-size GIF and the tiny preview, each with
 * its [width, height].
 */
data class TenorMedia(
    val id: String,
    val url: String,
    val dims: List<Int>,
    val previewUrl: String,
    val previewDims: List<Int>
)
