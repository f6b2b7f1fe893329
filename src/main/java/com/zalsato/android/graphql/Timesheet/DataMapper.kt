/*
 * Lets Apollo map a response object into TimesheetQuery.Data by forwarding the reader to
 * Data.invoke.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<TimesheetQuery.Data> {
  override fun map(responseReader: ResponseReader): TimesheetQuery.Data = TimesheetQuery.Data.invoke(responseReader)
}
