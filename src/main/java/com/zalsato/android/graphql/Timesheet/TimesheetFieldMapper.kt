/*
 * Builds TimeEntriesQuery.Timesheet from a response reader by passing it to that type's invoke,
 * returning the result untyped as Any?.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TimesheetFieldMapper : ResponseFieldMapper<Any?> {
  public override fun map(responseReader: ResponseReader): Any? {
    return TimeEntriesQuery.Timesheet.invoke(responseReader)
  }
}
