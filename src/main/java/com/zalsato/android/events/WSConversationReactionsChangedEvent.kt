package com.zalsato.android.events

import com.zalsato.android.models.Message

/**
 * The reactions on a message of the conversation being watched changed.
 */
data class WSConversationReactionsChangedEvent(val message: Message)
