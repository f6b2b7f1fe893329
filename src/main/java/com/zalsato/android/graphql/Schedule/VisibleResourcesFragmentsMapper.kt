/*
 * Maps the Fragments holder nested in VisibleResources. Each call hands the reader to
 * Fragments.invoke, which reads the fragment data for that selection.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VisibleResourcesFragmentsMapper : ResponseFieldMapper<CoworkersFiltersQuery.VisibleResources.Fragments> {
  override fun map(responseReader: ResponseReader) = CoworkersFiltersQuery.VisibleResources.Fragments.invoke(responseReader)
}
