package com.zalsato.android.features.messenger.bubbles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalsato.android.databinding.PartialOutgoingRepliedToMessageBinding

/**
 * The message a message replies to: who replied to whom, and an excerpt, picture, audio or file of
 * the message replied to.
 */
abstract class RepliedToMessageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding: PartialOutgoingRepliedToMessageBinding =
        PartialOutgoingRepliedToMessageBinding.inflate(LayoutInflater.from(context), this, true)
}
