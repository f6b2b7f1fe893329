/*
 * Function value that reads a MessageFragment from a response reader by calling the fragment's
 * invoke factory.
 */
package com.zalsato.android.graphql.Messenger

import com.zalsato.android.graphql.fragment.MessageFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal val ConversationQueryItemMessageFragmentReader: (ResponseReader) -> MessageFragment = {
    reader -> MessageFragment.invoke(reader) }
