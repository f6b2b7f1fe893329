/*
 * Reads one Site list item by opening it as an object and giving that object's reader to the Site
 * object reader, which builds it.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.Scheduler.NewEdit.EditShiftFormQuery.Site
import com.apollographql.apollo.api.internal.ResponseReader

internal object SchedulerEditShiftFormSiteListItemReader : Function1<ResponseReader.ListItemReader,
    Site?> {
    override fun invoke(reader: ResponseReader.ListItemReader): Site? =
            reader.readObject<Site> { SchedulerEditShiftFormSiteObjectReader(it) }
}
