/*
 * Maps the Fragments holder nested in VisiblePositions, where the fragment data for that selection
 * is read. The reader goes straight to Fragments.invoke, which does the work.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VisiblePositionsFragmentsMapper : ResponseFieldMapper<CoworkersFiltersQuery.VisiblePositions.Fragments> {
  override fun map(responseReader: ResponseReader) = CoworkersFiltersQuery.VisiblePositions.Fragments.invoke(responseReader)
}
