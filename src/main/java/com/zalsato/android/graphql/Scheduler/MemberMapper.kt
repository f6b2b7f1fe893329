/*
 * ResponseFieldMapper adapter for OtherShiftTemplatesQuery.Member; map forwards the ResponseReader
 * to Member.invoke and returns the resulting Member unchanged.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberMapper : ResponseFieldMapper<OtherShiftTemplatesQuery.Member> {
  override fun map(responseReader: ResponseReader): OtherShiftTemplatesQuery.Member =
      OtherShiftTemplatesQuery.Member.invoke(responseReader)
}
