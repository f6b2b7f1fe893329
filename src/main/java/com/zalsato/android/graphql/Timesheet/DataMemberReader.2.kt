/*
 * A singleton function object that builds a TimesheetQuery.Member from a reader, usable wherever a
 * reader lambda is expected.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataMemberReader : Function1<ResponseReader, TimesheetQuery.Member> {
  override fun invoke(reader: ResponseReader): TimesheetQuery.Member = TimesheetQuery.Member.invoke(reader)
}
