/*
 * Builds the query's Data from the top-level response reader by delegating to Data.invoke. The
 * mapper keeps no state of its own.
 */
package com.zalsato.android.graphql.Availability

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("ClassName", "unused")
class AvailabilityListForDateQueryResponseFieldMapperInlinedInvoke1 : ResponseFieldMapper<AvailabilityListForDateQuery.Data> {
  override fun map(responseReader: ResponseReader): AvailabilityListForDateQuery.Data =
      AvailabilityListForDateQuery.Data.invoke(responseReader)
}
