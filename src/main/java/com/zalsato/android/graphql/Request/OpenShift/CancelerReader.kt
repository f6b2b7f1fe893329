package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A singleton function object that builds OpenShiftRequestQuery.Canceler from a reader through
 * Canceler.invoke and holds no state.
 */
internal object CancelerReader: Function1<ResponseReader, OpenShiftRequestQuery.Canceler> {
  override fun invoke(reader: ResponseReader) =
      OpenShiftRequestQuery.Canceler.invoke(reader)
}
