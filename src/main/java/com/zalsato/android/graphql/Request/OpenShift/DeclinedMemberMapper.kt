package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets Apollo map an OpenShiftRequestQuery.DeclinedMember through the ResponseFieldMapper
 * interface, passing all field reading on to DeclinedMember.invoke.
 */
class DeclinedMemberMapper: ResponseFieldMapper<OpenShiftRequestQuery.DeclinedMember> {
  override fun map(responseReader: ResponseReader) =
      OpenShiftRequestQuery.DeclinedMember.invoke(responseReader)
}
