package com.zalsato.android.features.messenger.conversation

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.messenger.MessengerRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.ConversationQuery
import com.zalsato.android.models.Message
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras

/**
 * One conversation: its name, its latest messages (newest first, as the message list keeps them),
 * the place of the current member in it (whose messages are outgoing) and the text the member
 * sends to it.
 */
class ConversationViewModel : ViewModel() {

    lateinit var organizationId: String
    lateinit var conversationId: String
    var displayName: String? = null

    /**
     * The id of the current member's conversation member: the message list's sender id.
     */
    var senderId: String? = null
        private set

    val conversationFetcher = DataFetcher(
        { conversationId },
        { MessengerRepository.conversation(organizationId, it, 1) }
    )

    private var pendingMessage = ""

    val sendMessageFetcher = DataFetcher(
        { pendingMessage },
        { MessengerRepository.createMessage(organizationId, conversationId, it) }
    )

    fun setDataFromExtras(extras: Bundle) {
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        conversationId = extras.getString(Extras.CONVERSATION_ID)!!
        displayName = extras.getString(Extras.CONVERSATION_NAME)
    }

    /**
     * @return the conversation's messages, newest first.
     */
    fun updateData(data: ConversationQuery.Data): List<Message> {
        val conversation = data.organization?.conversation ?: return emptyList()
        displayName = conversation.displayName
        val currentMemberId = Session.getMemberByOrganizationId(organizationId)?.id
        senderId = conversation.conversationMembers
            ?.map { it.conversationMemberFragment }
            ?.firstOrNull { it.memberId == currentMemberId }
            ?.id
        return conversation.messages?.items.orEmpty().map { Message.from(it.messageFragment) }
    }

    fun isOfThisConversation(message: Message): Boolean = message.conversationId == conversationId

    /**
     * @return false when there is nothing to send.
     */
    fun sendMessage(text: String): Boolean {
        if (text.isBlank()) return false
        pendingMessage = text.trim()
        sendMessageFetcher.call()
        return true
    }
}
