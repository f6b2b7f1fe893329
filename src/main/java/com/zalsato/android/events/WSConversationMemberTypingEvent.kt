package com.zalsato.android.events

import com.zalsato.android.models.Member

/**
 * A member started or stopped typing; type is the socket's event name (started_typing or stopped_typing).
 */
data class WSConversationMemberTypingEvent(val type: String, val member: Member)
