/*
 * Outgoing text row: placeBubble puts the text bubble into the outgoing frame's placeholder slot
 * during construction, and bubble keeps that binding for filling.
 */
package com.zalsato.android.features.messenger.bubbles

import android.content.Context
import android.util.AttributeSet
import com.zalsato.android.databinding.PartialOutgoingTextBubbleBinding

/**
 * An outgoing text message.
 */
class OutgoingTextMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MessageView(context, attrs, outgoing = true) {
    val bubble: PartialOutgoingTextBubbleBinding = placeBubble(PartialOutgoingTextBubbleBinding::inflate)
}
