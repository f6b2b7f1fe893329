package com.zalsato.android.features.messenger.conversation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalsato.android.databinding.ViewReplyToMessageHeaderBinding

/**
 * The bar above the chat's input that names the message being answered: its sender, an excerpt
 * and a button to stop answering it.
 */
class ReplyToMessageHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: ViewReplyToMessageHeaderBinding =
        ViewReplyToMessageHeaderBinding.inflate(LayoutInflater.from(context), this)
}
