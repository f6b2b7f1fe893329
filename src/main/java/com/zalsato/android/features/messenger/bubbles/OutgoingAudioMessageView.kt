/*
 * Outgoing audio row: MessageView builds the outgoing frame, then placeBubble swaps its
 * placeholder for the audio bubble, whose binding bubble exposes for filling.
 */
package com.zalsato.android.features.messenger.bubbles

import android.content.Context
import android.util.AttributeSet
import com.zalsato.android.databinding.PartialOutgoingAudioBubbleBinding

/**
 * An outgoing audio message.
 */
class OutgoingAudioMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MessageView(context, attrs, outgoing = true) {
    val bubble: PartialOutgoingAudioBubbleBinding = placeBubble(PartialOutgoingAudioBubbleBinding::inflate)
}
