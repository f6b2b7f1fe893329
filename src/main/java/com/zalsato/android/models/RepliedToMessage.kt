package com.zalsato.android.models

import com.zalsato.android.graphql.fragment.MessageFragment

/**
 * The message a message replies to, as much of it as the reply shows: an excerpt, its sender and
 * its media. The kinds are told apart as for Message.
 */
data class RepliedToMessage(
    val contentExcerpt: String? = null,
    val memberId: String? = null,
    val conversationMember: ConversationMember? = null,
    override var embedded: MessageEmbedded? = null,
    override var documents: MutableList<Document>? = null
) : ImageMessage {

    val isEmbedded: Boolean get() = embedded != null

    val isImage: Boolean get() = documents?.firstOrNull()?.fileContentType?.contains("image") == true

    val isAudio: Boolean get() = documents?.firstOrNull()?.fileContentType == "audio/mpeg"

    val isOtherFile: Boolean get() = documents?.firstOrNull() != null && !isImage && !isAudio

    val isText: Boolean get() = documents.orEmpty().isEmpty() && !isEmbedded

    companion object {
        fun from(replyTo: MessageFragment.ReplyTo) = RepliedToMessage(
            contentExcerpt = replyTo.contentExcerpt,
            memberId = replyTo.memberId,
            conversationMember = replyTo.conversationMember?.conversationMemberFragment?.let { ConversationMember.from(it) },
            embedded = replyTo.embedded?.messageEmbeddedFragment?.let { MessageEmbedded.from(it) },
            documents = replyTo.documents?.map { Document.from(it.messageDocumentFragment) }?.toMutableList()
        )
    }
}
