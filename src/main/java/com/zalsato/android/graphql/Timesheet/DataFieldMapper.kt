/*
 * Adapts TimeEntriesQuery.Data to Apollo's ResponseFieldMapper interface by passing the response
 * reader straight to Data.invoke.
 */
package com.zalsato.android.graphql.Timesheet

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<TimeEntriesQuery.Data> {
  override fun map(responseReader: ResponseReader) = TimeEntriesQuery.Data.invoke(responseReader)
}
