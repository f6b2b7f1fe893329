package com.zalsato.android.events

import com.zalsato.android.models.Message

/**
 * A message was posted in the conversation being watched.
 */
data class WSConversationNewMessageEvent(val message: Message)
