/*
 * A stateless singleton function object that reads one OpenShiftRequestQuery.ApprovedMember by
 * forwarding the reader to ApprovedMember.invoke.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseReader

internal object ApprovedMemberReader: Function1<ResponseReader, OpenShiftRequestQuery.ApprovedMember> {
  override fun invoke(reader: ResponseReader) =
      OpenShiftRequestQuery.ApprovedMember.invoke(reader)
}
