/*
 * Writes a list of Item1 values as consecutive list objects, each produced by that item's
 * marshaller; a null list leaves the writer untouched.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShiftTemplatesItemsWriter :
    Function2<List<OtherShiftTemplatesQuery.Item1>?, ResponseWriter.ListItemWriter, Unit> {
public override fun invoke(list: List<OtherShiftTemplatesQuery.Item1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
