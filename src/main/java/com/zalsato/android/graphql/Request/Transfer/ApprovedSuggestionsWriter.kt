/*
 * Writes each approved suggestion in a nullable list as one object item, with each element's own
 * marshaller writing its fields.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ApprovedSuggestionsWriter : Function2<List<TransferRequestQuery.ApprovedSuggestion>?, ResponseWriter.ListItemWriter, Unit> {
      override fun invoke(list: List<TransferRequestQuery.ApprovedSuggestion>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items.
        list?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
      }
    }
