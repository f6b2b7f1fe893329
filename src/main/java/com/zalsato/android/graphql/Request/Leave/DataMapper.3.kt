/*
 * Adapts OverlappingTimeOffsQuery.Data to Apollo's ResponseFieldMapper interface by handing the
 * response reader straight to its constructor.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<OverlappingTimeOffsQuery.Data> {
  override fun map(responseReader: ResponseReader): OverlappingTimeOffsQuery.Data =
      OverlappingTimeOffsQuery.Data(responseReader)
}
