/*
 * Adapts Apollo's ResponseFieldMapper interface to OpenShiftRequestQuery.ApprovedMember.Fragments
 * by handing the reader straight to that type's invoke builder and returning its result.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ApprovedMemberFragmentsMapper: ResponseFieldMapper<OpenShiftRequestQuery.ApprovedMember.Fragments> {
  override fun map(responseReader: ResponseReader) =
      OpenShiftRequestQuery.ApprovedMember.Fragments.invoke(responseReader)
}
