package com.zalsato.android.models

/**
 * Reply to a message request: the message as saved.
 */
data class MessageResponse(val message: Message)
