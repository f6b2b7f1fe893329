package com.zalsato.android.features.messenger.conversation

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.zalsato.android.api.Resource
import com.zalsato.android.features.documents.DocumentRepository
import com.zalsato.android.features.messenger.MessengerRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.ConversationQuery
import com.zalsato.android.graphql.type.MessageReactionType
import com.zalsato.android.models.Message
import com.zalsato.android.models.MessageEmbedded
import com.zalsato.android.models.Session
import com.zalsato.android.models.TenorMedia
import com.zalsato.android.utils.Extras
import okhttp3.RequestBody

/**
 * One conversation: its name, its latest messages (newest first, as the message list keeps them),
 * the place of the current member in it (whose messages are outgoing), and what the member sends
 * to it: a text, a GIF, a picture or an audio message (uploaded first), answering a message or
 * not. The member also deletes their messages and reacts to any.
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

    /**
     * The messages shown, by id, for the options and the answers that name them.
     */
    private val messages = mutableMapOf<String, Message>()

    /**
     * The message that the next message answers, if any.
     */
    var repliedToMessage: Message? = null

    private var group = false

    val conversationFetcher = DataFetcher(
        { conversationId },
        { MessengerRepository.conversation(organizationId, it, 1) }
    )

    data class PendingMessage(
        val text: String,
        val repliedToMessageId: String?,
        val embedded: MessageEmbedded? = null,
        val attachmentIds: List<String> = emptyList()
    )

    private var pendingMessage = PendingMessage("", null)

    val sendMessageFetcher = DataFetcher(
        { pendingMessage },
        {
            MessengerRepository.createMessage(
                organizationId, conversationId, it.text, it.repliedToMessageId, it.embedded, it.attachmentIds
            )
        }
    )

    data class PendingUpload(val fileName: String, val body: RequestBody, val length: Int?)

    private var pendingUpload: PendingUpload? = null

    /**
     * The file of a picture or audio message, sent as a message once uploaded.
     */
    val uploadFetcher = DataFetcher(
        { pendingUpload!! },
        { DocumentRepository.createMessageDocument(it.fileName, it.body, organizationId, it.length) }
    )

    private var deletedMessageId = ""

    val deleteMessageFetcher = DataFetcher(
        { deletedMessageId },
        { MessengerRepository.deleteMessage(organizationId, conversationId, it) }
    )

    private var reaction: Pair<String, MessageReactionType?> = "" to null

    /**
     * Gives or takes back a reaction; everyone's counts arrive over the chat channel.
     */
    val reactionFetcher = DataFetcher(
        { reaction },
        { (messageId, type) ->
            val result: LiveData<out Resource<*>> =
                if (type == null) MessengerRepository.deleteMessageReaction(messageId)
                else MessengerRepository.createMessageReaction(messageId, type)
            result.map { Resource<Unit>(it.status, exception = it.exception) }
        }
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
        group = conversation.group
        val currentMemberId = Session.getMemberByOrganizationId(organizationId)?.id
        senderId = conversation.conversationMembers
            ?.map { it.conversationMemberFragment }
            ?.firstOrNull { it.memberId == currentMemberId }
            ?.id
        return conversation.messages?.items.orEmpty().map { Message.from(it.messageFragment) }.onEach { remember(it) }
    }

    /**
     * Also marks the message as one of a group, whose incoming messages show their sender.
     */
    fun remember(message: Message) {
        message.group = group
        messages[message.id] = message
    }

    fun message(id: String): Message? = messages[id]

    fun isOfThisConversation(message: Message): Boolean = message.conversationId == conversationId

    fun isMine(message: Message): Boolean = message.memberId == Session.getMemberByOrganizationId(organizationId)?.id

    /**
     * @return false when there is nothing to send.
     */
    fun sendMessage(text: String): Boolean {
        if (text.isBlank()) return false
        send(PendingMessage(text.trim(), repliedToMessage?.id))
        return true
    }

    fun sendGif(media: TenorMedia) {
        val embedded = MessageEmbedded(
            type = GIF_TYPE,
            url = media.url,
            width = media.dims.getOrNull(0),
            height = media.dims.getOrNull(1)
        )
        send(PendingMessage("", repliedToMessage?.id, embedded = embedded))
    }

    /**
     * Uploads the file of a picture or audio message; [sendAttachment] sends it once uploaded.
     */
    fun upload(fileName: String, body: RequestBody, length: Int? = null) {
        pendingUpload = PendingUpload(fileName, body, length)
        uploadFetcher.call()
    }

    fun sendAttachment(documentId: String) {
        send(PendingMessage("", repliedToMessage?.id, attachmentIds = listOf(documentId)))
    }

    private fun send(message: PendingMessage) {
        pendingMessage = message
        sendMessageFetcher.call()
    }

    fun deleteMessage(messageId: String) {
        deletedMessageId = messageId
        deleteMessageFetcher.call()
    }

    /**
     * The same reaction again takes it back.
     */
    fun react(messageId: String, type: MessageReactionType) {
        val current = messages[messageId]?.currentReaction
        reaction = messageId to type.takeIf { it.rawValue != current }
        reactionFetcher.call()
    }

    /** The message reacted to, with the member's own reaction as given or taken back. */
    fun reacted(): Message? = messages[reaction.first]?.apply { currentReaction = reaction.second?.rawValue }

    companion object {
        const val GIF_TYPE = "image/gif"
    }
}
