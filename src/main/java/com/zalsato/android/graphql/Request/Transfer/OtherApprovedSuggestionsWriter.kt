/*
 * Works the same way as the approved-suggestions writer, but for the other-approved-suggestion
 * type: each element of a nullable list becomes one object item.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OtherApprovedSuggestionsWriter :
      Function2<List<TransferRequestQuery.OtherApprovedSuggestion>?, ResponseWriter.ListItemWriter, Unit> {
      override fun invoke(list: List<TransferRequestQuery.OtherApprovedSuggestion>?,
          listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
      }
    }
