package com.zalsato.android.models

/**
 * Reply to a conversation request: the conversation as saved.
 */
data class ConversationResponse(val conversation: Conversation)
