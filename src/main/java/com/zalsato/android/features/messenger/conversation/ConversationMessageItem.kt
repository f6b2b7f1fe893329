package com.zalsato.android.features.messenger.conversation

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.zalsato.android.extensions.displayName
import com.zalsato.android.graphql.fragment.MessageFragment
import com.zalsato.android.utils.DateUtils
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One message of the chat: who sent it (left out for the member's own messages, which sit on the
 * right) and its text, with the time it was sent.
 */
class ConversationMessageItem(
    val message: MessageFragment,
    private val outgoing: Boolean
) : BindableItem<ViewBinding>() {

    override fun getLayout(): Int = android.R.layout.simple_list_item_2

    override fun initializeViewBinding(view: View): ViewBinding = ViewBinding { view }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val root = viewBinding.root
        val context = root.context
        val senderView = root.findViewById<TextView>(android.R.id.text1)
        val contentView = root.findViewById<TextView>(android.R.id.text2)
        val gravity = if (outgoing) Gravity.END else Gravity.START
        senderView.gravity = gravity
        contentView.gravity = gravity

        val sender = message.conversationMember?.conversationMemberFragment?.member?.simpleMemberFragment?.displayName
        val time = DateUtils.getTime(context, message.createdAt)
        senderView.text = if (outgoing || sender == null) time else "$sender  $time"
        contentView.text = message.content ?: message.contentExcerpt
        contentView.isVisible = message.deletedAt == null
    }
}
