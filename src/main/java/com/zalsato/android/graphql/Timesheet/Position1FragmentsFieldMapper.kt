/*
 * ResponseFieldMapper for the nested TimeEntriesQuery.Position1.Fragments type; map forwards the
 * reader to Fragments.invoke and returns its result.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Position1FragmentsFieldMapper : ResponseFieldMapper<TimeEntriesQuery.Position1.Fragments> {
  override fun map(responseReader: ResponseReader) =
      TimeEntriesQuery.Position1.Fragments.invoke(responseReader)
}
