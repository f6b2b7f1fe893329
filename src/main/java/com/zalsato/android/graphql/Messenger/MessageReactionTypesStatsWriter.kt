/*
 * Writes ReactionTypesStat values as list items, one object per element through its own
 * marshaller, in list order.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MessageReactionTypesStatsWriter : Function2<List<ReactionsQuery.ReactionTypesStat>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<ReactionsQuery.ReactionTypesStat>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes no items at all.
    list?.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
