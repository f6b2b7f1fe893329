/*
 * Reads one element of a list field as an Item2 in two steps.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllShiftTemplatesQueryLastUsedShiftTemplatesCompanionInvoke1Items1 :
    Function1<ResponseReader.ListItemReader, AllShiftTemplatesQuery.Item2> {
  override
      /**
       * readObject opens the element's nested object, then Items11 builds the Item2 from the
       * reader for that object.
       */
      fun invoke(reader: ResponseReader.ListItemReader): AllShiftTemplatesQuery.Item2 = reader.readObject<AllShiftTemplatesQuery.Item2>(
    AllShiftTemplatesQueryLastUsedShiftTemplatesCompanionInvoke1Items11
  )
}
