/*
 * Reads one list element as a SubordinateSite.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllShiftTemplatesQueryMemberCompanionInvoke1SubordinateSites1 :
    Function1<ResponseReader.ListItemReader, AllShiftTemplatesQuery.SubordinateSite> {
  override
      /**
       * readObject enters the element's object and hands its reader to SubordinateSites11, which
       * calls the SubordinateSite constructor.
       */
      fun invoke(reader: ResponseReader.ListItemReader): AllShiftTemplatesQuery.SubordinateSite = reader.readObject<AllShiftTemplatesQuery.SubordinateSite>(
    AllShiftTemplatesQueryMemberCompanionInvoke1SubordinateSites11
  )
}
