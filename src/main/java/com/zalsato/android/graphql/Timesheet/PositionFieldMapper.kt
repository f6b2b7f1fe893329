/*
 * ResponseFieldMapper for TimeEntriesQuery.Position, a separate type from Position1; map forwards
 * the reader straight to Position.invoke.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PositionFieldMapper : ResponseFieldMapper<TimeEntriesQuery.Position> {
  override fun map(responseReader: ResponseReader) = TimeEntriesQuery.Position.invoke(responseReader)
}
