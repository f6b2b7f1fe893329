/*
 * Writes the query's page and ipp values into the input writer as integers, in that order,
 * skipping any value not marked defined.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query: ActivityViewsQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // An undefined value is left out of the writer entirely rather than written as a value.
    if (query.page.defined) {
      writer.writeInt("page", query.page.value)
    }
    if (query.ipp.defined) {
      writer.writeInt("ipp", query.ipp.value)
    }
  }
}
