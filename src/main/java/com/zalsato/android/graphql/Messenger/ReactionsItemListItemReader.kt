/*
 * Reads one Item list element: readObject supplies a reader for the element's object, and
 * ReactionsItemReader builds the Item from it.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionsItemListItemReader : Function1<ResponseReader.ListItemReader, ReactionsQuery.Item> {
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject<ReactionsQuery.Item> {
    reader ->
    ReactionsItemReader.invoke(reader)
  }
}
