/*
 * Outgoing picture row: the outgoing frame from MessageView, with placeBubble putting the image
 * bubble where the placeholder was and keeping its binding in bubble.
 */
package com.zalsato.android.features.messenger.bubbles

import android.content.Context
import android.util.AttributeSet
import com.zalsato.android.databinding.PartialOutgoingImageBubbleBinding

/**
 * An outgoing picture message.
 */
class OutgoingImageMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MessageView(context, attrs, outgoing = true) {
    val bubble: PartialOutgoingImageBubbleBinding = placeBubble(PartialOutgoingImageBubbleBinding::inflate)
}
