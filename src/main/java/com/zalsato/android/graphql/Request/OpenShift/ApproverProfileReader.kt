package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A stateless singleton function that builds OpenShiftRequestQuery.Profile from the reader by
 * calling Profile.invoke, adding no logic.
 */
internal object ApproverProfileReader: Function1<ResponseReader, OpenShiftRequestQuery.Profile> {
  override fun invoke(reader: ResponseReader) =
      OpenShiftRequestQuery.Profile.invoke(reader)
}
