package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An Apollo ResponseFieldMapper for OpenShiftRequestQuery.Canceler, where map forwards the reader
 * unchanged to Canceler.invoke and returns its result.
 */
class CancelerMapper: ResponseFieldMapper<OpenShiftRequestQuery.Canceler> {
  override fun map(responseReader: ResponseReader) =
      OpenShiftRequestQuery.Canceler.invoke(responseReader)
}
