package com.zalsato.android.models

import com.zalsato.android.graphql.fragment.ConversationMemberFragment
import com.stfalcon.chatkit.commons.models.IUser
import org.joda.time.DateTime

/**
 * A member's place in a conversation, and the sender of its messages. leftAt is set once the
 * member left or was removed; lastMessageSeenAt tells how far they read.
 */
data class ConversationMember(
    private val id: String,
    val userId: String? = null,
    val memberId: String? = null,
    val conversationId: String? = null,
    val organizationId: String? = null,
    val lastMessageSeenAt: DateTime? = null,
    val leftAt: DateTime? = null,
    val member: Member = Member()
) : IUser {
    override fun getId(): String = id

    companion object {
        /**
         * The sender of system messages (a member with no profile).
         */
        fun systemMember() = ConversationMember(id = Message.SYSTEM_ID)

        fun from(fragment: ConversationMemberFragment) = ConversationMember(
            id = fragment.id,
            userId = fragment.userId,
            memberId = fragment.memberId,
            conversationId = fragment.conversationId,
            organizationId = fragment.organizationId,
            lastMessageSeenAt = fragment.lastMessageSeenAt,
            leftAt = fragment.leftAt,
            member = fragment.member?.let {
                Member.from(it.simpleMemberFragment, it.messengerActive.toString().toBoolean())
            } ?: Member(id = fragment.memberId)
        )
    }
}
