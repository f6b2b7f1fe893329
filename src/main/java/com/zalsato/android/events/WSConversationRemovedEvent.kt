package com.zalsato.android.events

import com.zalsato.android.models.Conversation

/**
 * The signed-in member was removed from a conversation, or left it.
 */
data class WSConversationRemovedEvent(val conversation: Conversation)
