/*
 * Adapts TimesheetQuery.Data to Apollo's ResponseFieldMapper, passing each response reader
 * straight to TimesheetQuery.Data.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<TimesheetQuery.Data> {
  override fun map(responseReader: ResponseReader) = TimesheetQuery.Data(responseReader)
}
