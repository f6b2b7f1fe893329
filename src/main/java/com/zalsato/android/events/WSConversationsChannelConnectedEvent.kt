package com.zalsato.android.events

/**
 * Posted (sticky) once the socket's conversations channel is subscribed.
 */
class WSConversationsChannelConnectedEvent
