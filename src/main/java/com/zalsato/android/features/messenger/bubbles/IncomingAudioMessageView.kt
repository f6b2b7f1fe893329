/*
 * Incoming audio row: MessageView builds the incoming frame, then placeBubble swaps its
 * placeholder for the audio bubble, whose binding bubble exposes for filling.
 */
package com.zalsato.android.features.messenger.bubbles

import android.content.Context
import android.util.AttributeSet
import com.zalsato.android.databinding.PartialIncomingAudioBubbleBinding

/**
 * An incoming audio message.
 */
class IncomingAudioMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MessageView(context, attrs, outgoing = false) {
    val bubble: PartialIncomingAudioBubbleBinding = placeBubble(PartialIncomingAudioBubbleBinding::inflate)
}
