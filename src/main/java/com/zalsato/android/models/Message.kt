/*
 * A chat message model that builds messages from GraphQL message fragments, serves them to a chat
 * list UI through the IMessage and image content interfaces, and turns a local message back into a
 * mutation input. from() maps the fragment's fields, while newMessage() creates a local message
 * stamped with the current time. The is* predicates classify a message from its system flag, its
 * embedded item and its first document's content type, and getImageUrl relies on them. toInput()
 * sends only the organization, reply target, trimmed content, embedded attributes, creation id and
 * document ids.
 */
package com.zalsato.android.models

import com.zalsato.android.extensions.toInput
import com.zalsato.android.features.messenger.AudioMessageControllerDelegate
import com.zalsato.android.graphql.fragment.MessageFragment
import com.zalsato.android.graphql.type.MessageInput
import com.google.gson.annotations.SerializedName
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.MessageContentType
import java.util.Date
import org.joda.time.DateTime

/**
 * As a data class, equality, hashCode and copy cover every constructor property, including mutable
 * ones such as status and reactions, so two copies stop being equal once one of them is changed.
 */
data class Message(private val id: String,
                   val organizationId: String,
                   val conversationId: String,
                   val userId: String? = null,
                   val memberId: String? = null,
                   val memberName: String? = null,
                   val creationId: String? = null,
                   val system: Boolean = false,
                   val conversationMemberId: String? = null,
                   var conversationMember: ConversationMember,
                   val content: String? = null,
                   val contentExcerpt: String? = null,
                   override var embedded: MessageEmbedded? = null,
                   override var documents: MutableList<Document>? = null,
                   var group: Boolean = false,
                   var status: Status? = null,
                   val createdAt: DateTime,
                   val deletedAt: DateTime? = null,
                   var conversationMembersSeen: MutableList<ConversationMember>? = null,
                   var currentReaction: String? = null,
                   var reactionTypesStats: List<ReactionTypeStats>? = null,
                   @SerializedName("reply_to_id") var repliedToMessageId: String? = null,
                   @SerializedName("reply_to") var repliedToMessage: RepliedToMessage? = null) :
        IMessage, MessageContentType, MessageContentType.Image, ImageMessage {

    enum class Status {
        SENDING,
        FAILED,
        SUCCESS
    }

    companion object {
        const val CONTENT_TYPE_SYSTEM_MESSAGE = 11.toByte()
        const val CONTENT_TYPE_OTHER_FILE_MESSAGE = 22.toByte()
        const val CONTENT_TYPE_IS_TYPING = 33.toByte()
        const val CONTENT_TYPE_AUDIO = 44.toByte()
        const val SYSTEM_ID = "SYSTEM"
        const val IS_TYPING_ID = "IS_TYPING"

        /**
         * Every optional field keeps its default, so the message has null content and documents
         * and classifies as text; because content is a val, adding text later requires copy.
         */
        fun newMessage(id: String, organizationId: String, conversationId: String, conversationMember: ConversationMember): Message {
            val date = DateTime.now()
            return Message(id = id, organizationId = organizationId, conversationId = conversationId, conversationMember = conversationMember, createdAt = date)
        }

        /**
         * A missing conversation member falls back to ConversationMember.systemMember(), and null
         * document or stats lists stay null rather than empty; memberName, group, status and
         * conversationMembersSeen keep their defaults.
         */
        fun from(messageFragment: MessageFragment): Message {
            return Message(
                messageFragment.id,
                messageFragment.organizationId,
                messageFragment.conversationId,
                messageFragment.userId,
                messageFragment.memberId,
                creationId = messageFragment.creationId,
                system = messageFragment.system,
                conversationMemberId = messageFragment.conversationMemberId,
                conversationMember = messageFragment.conversationMember?.conversationMemberFragment?.let { ConversationMember.from(it) } ?: ConversationMember.systemMember(),
                repliedToMessageId = messageFragment.replyToId,
                repliedToMessage = messageFragment.replyTo?.let { RepliedToMessage.from(it) },
                content = messageFragment.content,
                contentExcerpt = messageFragment.contentExcerpt,
                embedded = messageFragment.embedded?.messageEmbeddedFragment?.let { MessageEmbedded.from(it) },
                documents = messageFragment.documents?.map { Document.from(it.messageDocumentFragment) }?.toMutableList(),
                createdAt = messageFragment.createdAt,
                deletedAt = messageFragment.deletedAt,
                currentReaction = messageFragment.currentReaction?.rawValue,
                reactionTypesStats = messageFragment.reactionTypesStats?.map { ReactionTypeStats.from(it.reactionTypeStatsFragment) }?.toList()
            )
        }
    }

    override fun getId() = this.id

    override fun getCreatedAt(): Date = this.createdAt.toDate()

    override fun getUser() = this.conversationMember

    /**
     * Null content is given to the UI as an empty string.
     */
    override fun getText(): String = this.content.orEmpty()

    override fun getImageUrl(): String? {
        return when {
            isImage() || isEmbedded() -> {
                // Only an embedded GIF uses the embedded URL; any other image or embedded case
                // takes the first document's optimized URL, so an embedded "image/png" with no
                // documents yields null.
                if (this.isEmbedded() && this.embedded?.type == "image/gif") {
                    this.embedded?.url
                } else {
                    this.documents?.firstOrNull()?.fileOptimizedUrl
                }
            }
            else -> null
        }
    }

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy, and a copied
     * message starts with no delegate.
     */
    var audioMessageDelegate: AudioMessageControllerDelegate? = null

    fun isSystem() = this.system

    /**
     * An empty documents list still counts as text, the same as a null one.
     */
    fun isText() = !this.system && this.documents.orEmpty().isEmpty() && !this.isEmbedded()

    /**
     * A substring match, so "image/png" and "image/jpeg" both count as images.
     */
    fun isImage() = !this.system && this.documents?.firstOrNull()?.fileContentType?.contains("image") == true

    fun isEmbedded() = !this.system && this.embedded != null

    /**
     * Catches documents that are neither images nor exactly "audio/mpeg"; for example, "audio/wav"
     * ends up here.
     */
    fun isOtherFile() = !this.system && this.documents?.firstOrNull() != null && !this.isImage() && !this.isAudio()

    fun isAudio() = !this.system && this.documents?.firstOrNull()?.fileContentType == "audio/mpeg"

    /**
     * Content loses only its trailing whitespace and null becomes an empty string; documents are
     * reduced to their ids, and null documents give a null id list.
     */
    fun toInput(): MessageInput {
        return MessageInput(
            organizationId = this.organizationId.toInput(),
            repliedToMessageId = this.repliedToMessageId.toInput(),
            content = (this.content?.trimEnd() ?: "").toInput(),
            embeddedAttributes = this.embedded?.toInput().toInput(),
            creationId = this.creationId.toInput(),
            attachmentsId = this.documents?.map { it.id }.toInput())
    }
}
