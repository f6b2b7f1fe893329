package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets Apollo map an OpenShiftRequestQuery.Member through the ResponseFieldMapper interface,
 * passing all field reading on to Member.invoke.
 */
class MemberMapper: ResponseFieldMapper<OpenShiftRequestQuery.Member> {
  override fun map(responseReader: ResponseReader) =
      OpenShiftRequestQuery.Member.invoke(responseReader)
}
