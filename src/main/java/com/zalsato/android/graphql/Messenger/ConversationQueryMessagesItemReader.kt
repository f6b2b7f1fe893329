/*
 * Function value that builds one ConversationQuery.Item from a response reader through its invoke
 * factory.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal val ConversationQueryMessagesItemReader: (ResponseReader) -> ConversationQuery.Item = {
    reader -> ConversationQuery.Item.invoke(reader) }
