/*
 * Function value that reads a ConversationQuery.Messages object through its invoke factory.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal val ConversationQueryConversationMessagesReader: (ResponseReader) ->
    ConversationQuery.Messages = { reader -> ConversationQuery.Messages.invoke(reader) }
