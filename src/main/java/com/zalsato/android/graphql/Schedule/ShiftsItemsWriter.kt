/*
 * Writes a nullable list of Items, each through its own marshaller as an object; a null list
 * writes nothing.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShiftsItemsWriter : Function2<List<SchedulerMobileQuery.Item>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<SchedulerMobileQuery.Item>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) for (item in list) {
            listItemWriter.writeObject(item.marshaller())
        }
    }
}
