/*
 * ResponseFieldMapper for TimeEntriesQuery.Row; map forwards the reader unchanged to Row.invoke
 * and returns the built value.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RowFieldMapper : ResponseFieldMapper<TimeEntriesQuery.Row> {
  override fun map(responseReader: ResponseReader) = TimeEntriesQuery.Row.invoke(responseReader)
}
