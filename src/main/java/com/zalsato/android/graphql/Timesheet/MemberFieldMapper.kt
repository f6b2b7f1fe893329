/*
 * ResponseFieldMapper for TimeEntriesQuery.Member; map delegates to Member.invoke, the same call
 * DataMemberReader makes as a plain function.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberFieldMapper : ResponseFieldMapper<TimeEntriesQuery.Member> {
  override fun map(responseReader: ResponseReader) = TimeEntriesQuery.Member.invoke(responseReader)
}
