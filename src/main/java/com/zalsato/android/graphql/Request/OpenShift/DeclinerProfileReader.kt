package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A stateless singleton function that builds OpenShiftRequestQuery.Profile2 from the reader by
 * passing it on to Profile2.invoke.
 */
internal object DeclinerProfileReader: Function1<ResponseReader, OpenShiftRequestQuery.Profile2> {
  override fun invoke(reader: ResponseReader) =
      OpenShiftRequestQuery.Profile2.invoke(reader)
}
