/*
 * Wraps CoworkersFilters parsing as a function value, so code that expects a lambda over
 * ResponseReader can take it directly.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader

internal object CoworkersFiltersReader : Function1<ResponseReader, CoworkersFiltersQuery.CoworkersFilters> {
  override fun invoke(reader: ResponseReader) = CoworkersFiltersQuery.CoworkersFilters.invoke(reader)
}
