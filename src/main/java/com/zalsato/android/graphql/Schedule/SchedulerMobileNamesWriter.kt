/*
 * Writes a nullable list of nullable strings item by item; a null list writes nothing, while null
 * entries are passed on to writeString.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseWriter

internal object SchedulerMobileNamesWriter : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) for (item in list) {
            listItemWriter.writeString(item)
        }
    }
}
