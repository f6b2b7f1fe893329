/*
 * Implements ResponseFieldMapper for CoworkersFiltersQuery.VisibleResources by delegating all
 * field reading for that object to VisibleResources.invoke.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class VisibleResourcesMapper : ResponseFieldMapper<CoworkersFiltersQuery.VisibleResources> {
  override fun map(responseReader: ResponseReader) = CoworkersFiltersQuery.VisibleResources.invoke(responseReader)
}
