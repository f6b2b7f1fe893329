/*
 * Function value that reads the conversation object nested in an organization through
 * Conversation's invoke factory.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal val ConversationQueryOrganizationConversationReader: (ResponseReader) ->
    ConversationQuery.Conversation = { reader -> ConversationQuery.Conversation.invoke(reader) }
