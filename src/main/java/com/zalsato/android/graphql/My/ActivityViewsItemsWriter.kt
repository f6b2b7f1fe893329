/*
 * Serializes Item lists: each element's marshaller is written as an object in list order, and a
 * null list writes no elements at all.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ActivityViewsItemsWriter : Function2<List<ActivityViewsQuery.Item>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<ActivityViewsQuery.Item>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
