package com.zalsato.android.events

import com.zalsato.android.models.Conversation

/**
 * A conversation changed in the chat screen, for its info screen to show.
 */
data class ConversationUpdatedForInfoEvent(val conversation: Conversation)
