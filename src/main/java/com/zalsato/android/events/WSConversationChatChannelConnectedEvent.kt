package com.zalsato.android.events

/**
 * Posted (sticky) once the socket's chat channel of a conversation is subscribed.
 */
class WSConversationChatChannelConnectedEvent
