/*
 * ResponseFieldMapper for TimeEntriesQuery.Position1; map forwards the reader to Position1.invoke
 * without reading any fields itself.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Position1FieldMapper : ResponseFieldMapper<TimeEntriesQuery.Position1> {
  override fun map(responseReader: ResponseReader) =
      TimeEntriesQuery.Position1.invoke(responseReader)
}
