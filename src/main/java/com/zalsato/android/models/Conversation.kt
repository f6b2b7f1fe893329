package com.zalsato.android.models

import org.joda.time.DateTime

/**
 * A messenger conversation as the REST API and the live channel give it. A group has a name
 * of its own; a conversation between two members is named after the other one.
 */
data class Conversation(
    val id: String,
    val organizationId: String,
    val name: String? = null,
    val group: Boolean = false,
    var muted: Boolean = false,
    val updatedAt: DateTime? = null,
    val conversationMembers: List<ConversationMember>? = null
) {
    /**
     * The members who have not left.
     */
    fun activeConversationMembers(): List<ConversationMember> =
        conversationMembers.orEmpty().filter { it.leftAt == null }

    /**
     * The members who have not left, but the given one.
     */
    fun otherConversationMembers(memberId: String?): List<ConversationMember> =
        activeConversationMembers().filter { it.memberId != memberId }

    /**
     * The group's name when it has one, else the names of the other members (seen from the
     * current member of the conversation's organization).
     */
    fun getDisplayName(): String {
        if (group && !name.isNullOrBlank()) return name
        val currentMemberId = Session.getMemberByOrganizationId(organizationId)?.id
        return otherConversationMembers(currentMemberId)
            .mapNotNull { it.member.profile?.displayName }
            .joinToString(", ")
    }
}
