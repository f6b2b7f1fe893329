package com.zalsato.android.features.messenger.conversation

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.messenger.MessengerRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.ConversationQuery
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import com.xwray.groupie.Section

/**
 * One conversation: its name and its latest messages, oldest first so the newest sits at the
 * bottom of the chat, and the text the member sends to it.
 */
class ConversationViewModel : ViewModel() {

    lateinit var organizationId: String
    lateinit var conversationId: String
    var displayName: String? = null
    val messagesSection = Section()

    val conversationFetcher = DataFetcher(
        { conversationId },
        { MessengerRepository.conversation(organizationId, it, 1) }
    )

    private var pendingMessage = ""

    val sendMessageFetcher = DataFetcher(
        { pendingMessage },
        { MessengerRepository.createMessage(organizationId, conversationId, it) }
    )

    val isEmpty: Boolean
        get() = messagesSection.itemCount == 0

    fun setDataFromExtras(extras: Bundle) {
        organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        conversationId = extras.getString(Extras.CONVERSATION_ID)!!
        displayName = extras.getString(Extras.CONVERSATION_NAME)
    }

    fun updateData(data: ConversationQuery.Data) {
        val conversation = data.organization?.conversation ?: return
        displayName = conversation.displayName
        val currentMemberId = Session.getMemberByOrganizationId(organizationId)?.id
        val items = conversation.messages?.items.orEmpty().reversed().map {
            ConversationMessageItem(it.messageFragment, outgoing = it.messageFragment.memberId == currentMemberId)
        }
        messagesSection.update(items)
    }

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
