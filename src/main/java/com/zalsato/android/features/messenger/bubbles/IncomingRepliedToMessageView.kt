package com.zalsato.android.features.messenger.bubbles

import android.content.Context
import android.util.AttributeSet

/**
 * The message that an incoming message replies to.
 */
class IncomingRepliedToMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RepliedToMessageView(context, attrs)
