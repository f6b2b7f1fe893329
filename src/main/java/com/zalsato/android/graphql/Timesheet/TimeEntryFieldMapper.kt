/*
 * Builds TimeEntriesQuery.TimeEntry from a response reader and returns it as Any?.
 * RowTimeEntriesItemReader calls the same invoke but keeps the typed result.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TimeEntryFieldMapper : ResponseFieldMapper<Any?> {
  public override fun map(responseReader: ResponseReader): Any? {
    return TimeEntriesQuery.TimeEntry.invoke(responseReader)
  }
}
