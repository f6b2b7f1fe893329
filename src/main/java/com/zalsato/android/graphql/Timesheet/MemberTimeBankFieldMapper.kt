/*
 * ResponseFieldMapper for TimeEntriesQuery.MemberTimeBank; map passes the reader directly to
 * MemberTimeBank.invoke with no extra handling.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberTimeBankFieldMapper : ResponseFieldMapper<TimeEntriesQuery.MemberTimeBank> {
  override fun map(responseReader: ResponseReader) =
      TimeEntriesQuery.MemberTimeBank.invoke(responseReader)
}
