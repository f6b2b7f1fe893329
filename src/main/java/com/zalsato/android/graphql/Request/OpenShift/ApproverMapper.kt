package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An Apollo ResponseFieldMapper for OpenShiftRequestQuery.Approver, where map passes the reader
 * unchanged to Approver.invoke, which does the field reads.
 */
class ApproverMapper: ResponseFieldMapper<OpenShiftRequestQuery.Approver> {
  override fun map(responseReader: ResponseReader) =
      OpenShiftRequestQuery.Approver.invoke(responseReader)
}
