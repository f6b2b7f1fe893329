/*
 * Builds the query's top-level Data object by handing the response reader straight to its
 * constructor.
 */
package com.zalsato.android.graphql.Scheduler

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<OtherShiftTemplatesQuery.Data> {
  override fun map(responseReader: ResponseReader) = OtherShiftTemplatesQuery.Data(responseReader)
}
