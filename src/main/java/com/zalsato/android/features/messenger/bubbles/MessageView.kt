package com.zalsato.android.features.messenger.bubbles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemIncomingMessageBinding
import com.zalsato.android.databinding.ItemOutgoingMessageBinding

/**
 * One message row: the row's frame (time, the sender's avatar, reactions, the members who saw it,
 * the message it replies to) with the bubble of one kind of message in the place the frame keeps
 * for it. Incoming and outgoing messages have their own frame.
 */
abstract class MessageView(
    context: Context,
    attrs: AttributeSet?,
    val outgoing: Boolean
) : FrameLayout(context, attrs) {

    /** The row's frame. */
    val messageView: ViewGroup = if (outgoing) {
        ItemOutgoingMessageBinding.inflate(LayoutInflater.from(context), this, true).root
    } else {
        ItemIncomingMessageBinding.inflate(LayoutInflater.from(context), this, true).root
    }

    /** The message this one replies to, above the bubble. */
    val repliedToView: View
        get() = messageView.findViewById(R.id.replied_to_view)

    /** The bubble, a child of the frame in the place of its placeholder. */
    lateinit var bubbleView: View
        private set

    /**
     * Inflates the bubble into the frame in place of the placeholder, taking its id and its place
     * among the frame's other views.
     */
    protected fun <B : ViewBinding> placeBubble(inflate: (LayoutInflater, ViewGroup, Boolean) -> B): B {
        val placeholder = messageView.findViewById<View>(R.id.bubble)
        val binding = inflate(LayoutInflater.from(context), messageView, false)
        val index = messageView.indexOfChild(placeholder)
        messageView.removeViewAt(index)
        binding.root.id = R.id.bubble
        messageView.addView(binding.root, index, placeholder.layoutParams)
        bubbleView = binding.root
        return binding
    }
}
