/*
 * Adapts Apollo's ResponseFieldMapper interface for CoworkersFiltersQuery.CoworkersFilters by
 * passing the whole response reader to that type's invoke parser.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoworkersFiltersMapper : ResponseFieldMapper<CoworkersFiltersQuery.CoworkersFilters> {
  override fun map(responseReader: ResponseReader) = CoworkersFiltersQuery.CoworkersFilters.invoke(responseReader)
}
