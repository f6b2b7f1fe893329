/*
 * Singleton function that turns a ResponseReader into CoworkersFiltersQuery.VisiblePositions, for
 * use wherever a reader-to-object lambda is expected.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader

internal object VisiblePositionsReader : Function1<ResponseReader, CoworkersFiltersQuery.VisiblePositions> {
  override fun invoke(reader: ResponseReader) = CoworkersFiltersQuery.VisiblePositions.invoke(reader)
}
