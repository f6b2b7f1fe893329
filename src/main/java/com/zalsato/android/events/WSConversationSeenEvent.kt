package com.zalsato.android.events

import com.zalsato.android.models.ConversationMember

/**
 * A member of the conversation being watched has read it up to a message.
 */
data class WSConversationSeenEvent(val conversationMember: ConversationMember)
