/*
 * Writes a list of MyProfileInfoQuery.Item back out, emitting each element as a nested object
 * through its own marshaller.
 */
package com.zalsato.android.graphql.My.Profile

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MembersMarshaller : Function2<List<MyProfileInfoQuery.Item>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(
    value: List<MyProfileInfoQuery.Item>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list and an empty list both write no elements; otherwise elements are written in list
    // order.
    value?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
