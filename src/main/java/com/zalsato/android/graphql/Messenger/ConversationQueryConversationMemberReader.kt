/*
 * Function value that turns a response reader into one ConversationMember through the member's
 * invoke factory.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal val ConversationQueryConversationMemberReader:
    (ResponseReader) -> ConversationQuery.ConversationMember = {
            reader -> ConversationQuery.ConversationMember.invoke(reader) }
