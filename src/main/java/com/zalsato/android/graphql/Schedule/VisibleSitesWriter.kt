/*
 * Writes each Item in a list as a nested object through that item's own marshaller, keeping list
 * order.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseWriter

internal object VisibleSitesWriter : (List<CoworkersFiltersQuery.Item>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(items: List<CoworkersFiltersQuery.Item>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        // A null list writes no elements.
        items?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
