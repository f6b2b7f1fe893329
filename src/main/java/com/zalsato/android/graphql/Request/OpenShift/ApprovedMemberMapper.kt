/*
 * Lets Apollo map an OpenShiftRequestQuery.ApprovedMember through the ResponseFieldMapper
 * interface, passing all field reading on to ApprovedMember.invoke.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ApprovedMemberMapper: ResponseFieldMapper<OpenShiftRequestQuery.ApprovedMember> {
  override fun map(responseReader: ResponseReader) =
      OpenShiftRequestQuery.ApprovedMember.invoke(responseReader)
}
