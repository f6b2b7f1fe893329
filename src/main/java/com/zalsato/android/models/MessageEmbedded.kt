package com.zalsato.android.models

import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.fragment.MessageEmbeddedFragment
import com.zalsato.android.graphql.type.MessageEmbeddedInput

/**
 * Media embedded in a message by its URL (a GIF picked from the GIF picker), with its size and
 * that of its optimized copy.
 */
data class MessageEmbedded(
    val type: String? = null,
    val url: String? = null,
    val height: Int? = null,
    val width: Int? = null,
    val optimizedUrl: String? = null,
    val optimizedHeight: Int? = null,
    val optimizedWidth: Int? = null
) {
    fun toInput() = MessageEmbeddedInput(type = type.toInput(), url = url.toInput())

    companion object {
        private fun Any?.toIntOrNull(): Int? = this?.toString()?.toDoubleOrNull()?.toInt()

        fun from(fragment: MessageEmbeddedFragment) = MessageEmbedded(
            type = fragment.type,
            url = fragment.url,
            height = fragment.height.toIntOrNull(),
            width = fragment.width.toIntOrNull(),
            optimizedUrl = fragment.optimizedUrl,
            optimizedHeight = fragment.optimizedHeight.toIntOrNull(),
            optimizedWidth = fragment.optimizedWidth.toIntOrNull()
        )
    }
}
