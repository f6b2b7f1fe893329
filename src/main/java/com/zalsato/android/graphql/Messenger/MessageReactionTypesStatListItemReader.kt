/*
 * Reads one ReactionTypesStat list element: readObject supplies a reader for the element's nested
 * object, and MessageReactionTypesStatReader builds the stat from it.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal object MessageReactionTypesStatListItemReader : Function1<ResponseReader.ListItemReader, ReactionsQuery.ReactionTypesStat> {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject<ReactionsQuery.ReactionTypesStat> {
    reader ->
    MessageReactionTypesStatReader.invoke(reader)
  }
}
