package com.zalsato.android.events

import com.zalsato.android.models.Conversation

/**
 * The signed-in member muted or unmuted a conversation.
 */
data class WSConversationMuteUpdatedEvent(val conversation: Conversation)
