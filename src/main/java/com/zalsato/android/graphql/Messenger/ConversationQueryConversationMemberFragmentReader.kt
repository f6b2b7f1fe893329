/*
 * Function value that reads a ConversationMemberFragment from a response reader by calling the
 * fragment's invoke factory.
 */
package com.zalsato.android.graphql.Messenger

import com.zalsato.android.graphql.fragment.ConversationMemberFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal val ConversationQueryConversationMemberFragmentReader:
    (ResponseReader) -> ConversationMemberFragment = {
            reader -> ConversationMemberFragment.invoke(reader) }
