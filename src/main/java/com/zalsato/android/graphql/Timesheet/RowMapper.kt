/*
 * A ResponseFieldMapper for TimesheetQuery.Row; the reader goes straight to Row.invoke, which does
 * the field parsing.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RowMapper : ResponseFieldMapper<TimesheetQuery.Row> {
  override fun map(responseReader: ResponseReader): TimesheetQuery.Row = TimesheetQuery.Row.invoke(responseReader)
}
