package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An Apollo ResponseFieldMapper for OpenShiftRequestQuery.Data, where map forwards the reader
 * unchanged to Data.invoke and returns what it builds.
 */
class DataMapper: ResponseFieldMapper<OpenShiftRequestQuery.Data> {
  override fun map(responseReader: ResponseReader) =
      OpenShiftRequestQuery.Data.invoke(responseReader)
}
