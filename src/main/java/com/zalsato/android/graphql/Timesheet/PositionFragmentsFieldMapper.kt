/*
 * ResponseFieldMapper for the nested TimeEntriesQuery.Position.Fragments type; map forwards the
 * reader to Fragments.invoke and returns its result unchanged.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PositionFragmentsFieldMapper : ResponseFieldMapper<TimeEntriesQuery.Position.Fragments> {
  override fun map(responseReader: ResponseReader) =
      TimeEntriesQuery.Position.Fragments.invoke(responseReader)
}
