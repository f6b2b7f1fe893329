/*
 * Turns one entry of the conversations query into a list row. bind rebuilds a Conversation model
 * from the entry for the avatar view, then fills the name, the last-message line, the time and the
 * muted icon from the same entry. The row keeps only that entry, which ConversationsFragment reads
 * back on a tap to open the chat.
 */
package com.zalsato.android.features.messenger.conversations

import android.graphics.Typeface
import android.text.format.DateUtils.isToday
import android.view.View
import androidx.core.view.isVisible
import com.zalsato.android.R
import com.zalsato.android.databinding.ItemConversationBinding
import com.zalsato.android.graphql.ConversationsQuery
import com.zalsato.android.models.Conversation
import com.zalsato.android.models.ConversationMember
import com.zalsato.android.utils.DateUtils
import com.xwray.groupie.viewbinding.BindableItem

/**
 * One conversation of the list: the other members' pictures, its name (bold while unread), the last message with its sender,
 * when it was last updated (the time today, the date before) and whether it is muted.
 */
class ConversationItem(
    val conversation: ConversationsQuery.Item
) : BindableItem<ItemConversationBinding>() {

    override fun getLayout(): Int = R.layout.item_conversation

    override fun initializeViewBinding(view: View): ItemConversationBinding = ItemConversationBinding.bind(view)

    override fun bind(viewBinding: ItemConversationBinding, position: Int) {
        val context = viewBinding.root.context
        // The avatar view takes the domain model rather than the query type, so each member
        // fragment goes through ConversationMember.from.
        viewBinding.conversationAvatarView.setData(
            Conversation(conversation.id, conversation.organizationId, group = conversation.group,
                conversationMembers = conversation.conversationMembers.map { ConversationMember.from(it.conversationMemberFragment) })
        ).display()
        viewBinding.nameView.text = conversation.displayName
        viewBinding.nameView.setTypeface(null, if (conversation.unread) Typeface.BOLD else Typeface.NORMAL)

        val lastMessage = conversation.lastMessage?.lastMessageFragment
        val content = lastMessage?.content.orEmpty()
        // With a sender name the resource string joins the name and the content; without one the
        // line is the bare content, and with no last message the line is hidden.
        viewBinding.lastMessageView.text = lastMessage?.memberName?.let {
            context.getString(R.string.messenger_conversations_last_message_sender, it, content)
        } ?: content
        viewBinding.lastMessageView.isVisible = lastMessage != null

        // An update at 09:15 today shows only its time; one from yesterday shows only its day and
        // month.
        viewBinding.dateTimeView.text = if (isToday(conversation.updatedAt.millis)) {
            DateUtils.getTime(context, conversation.updatedAt)
        } else {
            DateUtils.getShortDateWithoutYear(context, conversation.updatedAt)
        }
        viewBinding.mutedImage.isVisible = conversation.muted
    }
}
