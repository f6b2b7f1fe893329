/*
 * Writes a list of Site values: each element's marshaller is written as one object of the list,
 * keeping the list's order.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.Scheduler.NewEdit.EditShiftFormQuery.Site
import com.apollographql.apollo.api.internal.ResponseWriter

internal object SchedulerEditShiftFormSiteListWriter :
    Function2<List<Site>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<Site>?,
        listItemWriter: ResponseWriter.ListItemWriter,
    ) {
        // A null list writes no items, just like an empty list.
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
