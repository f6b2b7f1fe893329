package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A stateless singleton function object that reads one OpenShiftRequestQuery.DeclinedMember by
 * forwarding the reader to DeclinedMember.invoke.
 */
internal object DeclinedMemberReader: Function1<ResponseReader, OpenShiftRequestQuery.DeclinedMember> {
  override fun invoke(reader: ResponseReader) =
      OpenShiftRequestQuery.DeclinedMember.invoke(reader)
}
