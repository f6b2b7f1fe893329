package com.zalsato.android.models

/**
 * One page of a GIF search: the results, and next, the position token of the next page.
 */
data class TenorResults(
    val next: String? = null,
    val results: List<Result> = emptyList()
) {
    /**
     * A GIF, with its formats by name ("mediumgif", "tinygif", ...).
     */
    data class Result(
        val id: String,
        val media: List<Map<String, Format>> = emptyList()
    )

    /**
     * One format of a GIF: its URL and its [width, height].
     */
    data class Format(
        val url: String,
        val dims: List<Int> = emptyList()
    )
}
