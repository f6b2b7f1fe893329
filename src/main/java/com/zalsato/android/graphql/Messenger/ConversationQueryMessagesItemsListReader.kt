/*
 * Reads each entry of the messages item list as an object built by
 * ConversationQueryMessagesItemReader.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal val ConversationQueryMessagesItemsListReader: (ResponseReader.ListItemReader) ->
    ConversationQuery.Item = {
      reader -> reader.readObject<ConversationQuery.Item>(ConversationQueryMessagesItemReader) }
