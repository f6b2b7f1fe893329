/*
 * Function object that reads a ReactionTypesStat via ReactionsQuery.ReactionTypesStat.invoke; the
 * list item reader calls it once per element.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal object MessageReactionTypesStatReader : Function1<ResponseReader, ReactionsQuery.ReactionTypesStat> {
  override fun invoke(reader: ResponseReader) = ReactionsQuery.ReactionTypesStat.invoke(reader)
}
