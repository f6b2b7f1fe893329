/*
 * Function object that builds SubordinatePositions from a ResponseReader by calling its
 * constructor, and it keeps no state between calls.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllShiftTemplatesQueryMemberCompanionInvoke1SubordinatePositions1 :
    Function1<ResponseReader, AllShiftTemplatesQuery.SubordinatePositions> {
  override
      fun invoke(reader: ResponseReader): AllShiftTemplatesQuery.SubordinatePositions = AllShiftTemplatesQuery.SubordinatePositions(reader)
}
