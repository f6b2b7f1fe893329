package com.zalsato.android.events

import com.zalsato.android.models.Message

/**
 * A message was deleted in the conversation being watched.
 */
data class WSConversationDeletedMessageEvent(val message: Message)
