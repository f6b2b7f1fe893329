/*
 * Reads one element of a MemberTimeBank list by opening it as an object and delegating to
 * MemberTimeBankReader.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberTimeBankListItemReader : Function1<ResponseReader.ListItemReader, TimesheetQuery.MemberTimeBank> {
  override fun invoke(reader: ResponseReader.ListItemReader): TimesheetQuery.MemberTimeBank =
      reader.readObject(MemberTimeBankReader)
}
