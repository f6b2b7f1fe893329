/*
 * Maps a response object to TimesheetQuery.Member through Apollo's ResponseFieldMapper, leaving
 * all field reading to Member.invoke.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberMapper : ResponseFieldMapper<TimesheetQuery.Member> {
  override fun map(responseReader: ResponseReader): TimesheetQuery.Member =
      TimesheetQuery.Member.invoke(responseReader)
}
