/*
 * Wraps TimeEntriesQuery.LeaveType1's invoke as a singleton function object from a response reader
 * to a LeaveType1, returning that result unchanged.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object TimeEntryLeaveTypeReader : Function1<ResponseReader, TimeEntriesQuery.LeaveType1> {
    override fun invoke(reader: ResponseReader): TimeEntriesQuery.LeaveType1 = TimeEntriesQuery.LeaveType1.invoke(reader)
}
