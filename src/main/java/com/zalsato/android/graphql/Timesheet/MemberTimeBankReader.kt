/*
 * The function-object form of MemberTimeBank parsing, which MemberTimeBankListItemReader passes to
 * readObject for each list element.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberTimeBankReader : Function1<ResponseReader, TimesheetQuery.MemberTimeBank> {
  override fun invoke(reader: ResponseReader): TimesheetQuery.MemberTimeBank =
      TimesheetQuery.MemberTimeBank.invoke(reader)
}
