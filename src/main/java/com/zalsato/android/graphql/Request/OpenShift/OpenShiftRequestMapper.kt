package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Lets Apollo map an OpenShiftRequestQuery.OpenShiftRequest through the ResponseFieldMapper
 * interface, forwarding the reader unchanged to OpenShiftRequest.invoke and returning its result.
 */
class OpenShiftRequestMapper: ResponseFieldMapper<OpenShiftRequestQuery.OpenShiftRequest> {
  override fun map(responseReader: ResponseReader) =
      OpenShiftRequestQuery.OpenShiftRequest.invoke(responseReader)
}
