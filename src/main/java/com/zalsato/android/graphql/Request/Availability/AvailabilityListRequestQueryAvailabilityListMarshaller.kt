/*
 * Writes each Availability in the list through writeObject, using that item's own marshaller and
 * keeping list order. A null or empty list writes no items.
 */
package com.zalsato.android.graphql.Request.Availability

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AvailabilityListRequestQueryAvailabilityListMarshaller : Function2<List<AvailabilityListRequestQuery.Availability>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(item: List<AvailabilityListRequestQuery.Availability>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    item?.forEach { it.marshaller().let(listItemWriter::writeObject) }
  }
}
