/*
 * Writes a list of AvailabilityEvent objects back into a response list, in list order, using each
 * item's own marshaller.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.Availability.AvailabilityListForDateQuery.AvailabilityEvent
import com.apollographql.apollo.api.internal.ResponseWriter

internal object AvailabilityEventListWriter : Function2<List<AvailabilityEvent>?,
        ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<AvailabilityEvent>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, and an empty list writes none either.
        list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
    }
}
