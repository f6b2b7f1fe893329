/*
 * Exposes MemberTimeBank parsing as a ResponseFieldMapper; the reader is handed unchanged to
 * MemberTimeBank.invoke, which does the field reads.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberTimeBankMapper : ResponseFieldMapper<TimesheetQuery.MemberTimeBank> {
  override fun map(responseReader: ResponseReader): TimesheetQuery.MemberTimeBank =
      TimesheetQuery.MemberTimeBank.invoke(responseReader)
}
