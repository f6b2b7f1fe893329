package com.zalsato.android.events

import com.zalsato.android.models.Conversation

/**
 * A conversation changed on the server; positionChanged tells whether it moves in the list.
 */
data class WSConversationUpdateEvent(val conversation: Conversation, val positionChanged: Boolean)
