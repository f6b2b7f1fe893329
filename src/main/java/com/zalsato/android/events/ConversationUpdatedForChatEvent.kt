package com.zalsato.android.events

import com.zalsato.android.models.Conversation

/**
 * A conversation edited from its info screen, for the chat screen to show.
 */
data class ConversationUpdatedForChatEvent(val conversation: Conversation)
