/*
 * Writes each Item as a list object through its own marshaller, keeping list order.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ReactionsItemsWriter : Function2<List<ReactionsQuery.Item>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<ReactionsQuery.Item>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing.
    list?.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
