/*
 * Incoming file row: the incoming MessageView frame, its placeholder replaced by the other-file
 * bubble through placeBubble, whose binding stays reachable as bubble.
 */
package com.zalsato.android.features.messenger.bubbles

import android.content.Context
import android.util.AttributeSet
import com.zalsato.android.databinding.PartialIncomingOtherFileBubbleBinding

/**
 * An incoming file message.
 */
class IncomingOtherFileMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MessageView(context, attrs, outgoing = false) {
    val bubble: PartialIncomingOtherFileBubbleBinding = placeBubble(PartialIncomingOtherFileBubbleBinding::inflate)
}
