package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Apollo's ResponseFieldMapper interface to OpenShiftRequestQuery.Member.Fragments by
 * handing the reader straight to that type's invoke builder and returning its result.
 */
class MemberFragmentsMapper: ResponseFieldMapper<OpenShiftRequestQuery.Member.Fragments> {
  override fun map(responseReader: ResponseReader) =
      OpenShiftRequestQuery.Member.Fragments.invoke(responseReader)
}
