/*
 * A function object that builds a TimeEntriesQuery.Member from a reader by delegating to
 * Member.invoke.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataMemberReader : (ResponseReader) -> TimeEntriesQuery.Member {
  override fun invoke(reader: ResponseReader) = TimeEntriesQuery.Member.invoke(reader)
}
