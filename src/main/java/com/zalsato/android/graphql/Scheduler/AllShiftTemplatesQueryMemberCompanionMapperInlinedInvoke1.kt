/*
 * ResponseFieldMapper for Member that forwards the reader to the Member constructor and returns
 * the result unchanged.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllShiftTemplatesQueryMemberCompanionMapperInlinedInvoke1 : ResponseFieldMapper<AllShiftTemplatesQuery.Member> {
  override fun map(responseReader: ResponseReader): AllShiftTemplatesQuery.Member = AllShiftTemplatesQuery.Member(responseReader)
}
