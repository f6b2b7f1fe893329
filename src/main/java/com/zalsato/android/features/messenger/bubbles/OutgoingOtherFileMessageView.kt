/*
 * Outgoing file row: the outgoing MessageView frame, its placeholder replaced by the other-file
 * bubble through placeBubble, whose binding stays reachable as bubble.
 */
package com.zalsato.android.features.messenger.bubbles

import android.content.Context
import android.util.AttributeSet
import com.zalsato.android.databinding.PartialOutgoingOtherFileBubbleBinding

/**
 * An outgoing file message.
 */
class OutgoingOtherFileMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MessageView(context, attrs, outgoing = true) {
    val bubble: PartialOutgoingOtherFileBubbleBinding = placeBubble(PartialOutgoingOtherFileBubbleBinding::inflate)
}
