/*
 * Incoming text row: placeBubble puts the text bubble into the incoming frame's placeholder slot
 * during construction, and bubble keeps that binding for filling.
 */
package com.zalsato.android.features.messenger.bubbles

import android.content.Context
import android.util.AttributeSet
import com.zalsato.android.databinding.PartialIncomingTextBubbleBinding

/**
 * An incoming text message.
 */
class IncomingTextMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MessageView(context, attrs, outgoing = false) {
    val bubble: PartialIncomingTextBubbleBinding = placeBubble(PartialIncomingTextBubbleBinding::inflate)
}
