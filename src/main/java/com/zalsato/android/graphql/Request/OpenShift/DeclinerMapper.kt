package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An Apollo ResponseFieldMapper for OpenShiftRequestQuery.Decliner, where map forwards the reader
 * unchanged to Decliner.invoke and returns its result.
 */
class DeclinerMapper: ResponseFieldMapper<OpenShiftRequestQuery.Decliner> {
  override fun map(responseReader: ResponseReader) =
      OpenShiftRequestQuery.Decliner.invoke(responseReader)
}
