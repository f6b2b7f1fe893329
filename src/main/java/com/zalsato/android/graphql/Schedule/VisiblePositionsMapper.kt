/*
 * Implements ResponseFieldMapper for CoworkersFiltersQuery.VisiblePositions. Parsing of its
 * fields, including nested fragments, is left to VisiblePositions.invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VisiblePositionsMapper : ResponseFieldMapper<CoworkersFiltersQuery.VisiblePositions> {
  override fun map(responseReader: ResponseReader) = CoworkersFiltersQuery.VisiblePositions.invoke(responseReader)
}
