/*
 * Incoming picture row: the incoming frame from MessageView, with placeBubble putting the image
 * bubble where the placeholder was and keeping its binding in bubble.
 */
package com.zalsato.android.features.messenger.bubbles

import android.content.Context
import android.util.AttributeSet
import com.zalsato.android.databinding.PartialIncomingImageBubbleBinding

/**
 * An incoming picture message.
 */
class IncomingImageMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MessageView(context, attrs, outgoing = false) {
    val bubble: PartialIncomingImageBubbleBinding = placeBubble(PartialIncomingImageBubbleBinding::inflate)
}
