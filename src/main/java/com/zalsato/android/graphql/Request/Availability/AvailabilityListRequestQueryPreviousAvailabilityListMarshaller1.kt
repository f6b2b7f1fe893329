/*
 * Writes a list of Availability1 objects back out through a ListItemWriter, the write-side
 * counterpart of the list item reader.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AvailabilityListRequestQueryPreviousAvailabilityListMarshaller1 :
    (List<AvailabilityListRequestQuery.Availability1>?, ResponseWriter.ListItemWriter) -> Unit {

  public override fun invoke(
    `list`: List<AvailabilityListRequestQuery.Availability1>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing; otherwise each element writes its own marshaller output as one
    // object item, in list order.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
