/*
 * Function object that reads Reactions by passing the reader unchanged to
 * ReactionsQuery.Reactions.invoke.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal object MessageReactionsReader : Function1<ResponseReader, ReactionsQuery.Reactions> {
  override fun invoke(reader: ResponseReader) = ReactionsQuery.Reactions.invoke(reader)
}
