package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A stateless singleton function that builds OpenShiftRequestQuery.Profile1 from the reader by
 * passing it on to Profile1.invoke.
 */
internal object CancelerProfileReader: Function1<ResponseReader, OpenShiftRequestQuery.Profile1> {
  override fun invoke(reader: ResponseReader) =
      OpenShiftRequestQuery.Profile1.invoke(reader)
}
