/*
 * Inner step of list reading, which constructs an Item2 from the object reader that
 * ListItemReader.readObject supplies.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllShiftTemplatesQueryLastUsedShiftTemplatesCompanionInvoke1Items11 : Function1<ResponseReader, AllShiftTemplatesQuery.Item2> {
  override fun invoke(reader: ResponseReader): AllShiftTemplatesQuery.Item2 = AllShiftTemplatesQuery.Item2(reader)
}
