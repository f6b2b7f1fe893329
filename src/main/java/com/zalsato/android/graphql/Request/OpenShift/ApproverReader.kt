package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A singleton function object that builds OpenShiftRequestQuery.Approver from a reader through
 * Approver.invoke and holds no state.
 */
internal object ApproverReader: Function1<ResponseReader, OpenShiftRequestQuery.Approver> {
  override fun invoke(reader: ResponseReader) =
      OpenShiftRequestQuery.Approver.invoke(reader)
}
