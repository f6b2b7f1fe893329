/*
 * Exposes VisibleResources parsing as a Function1 value for callers that take a reader-to-object
 * function.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader

internal object VisibleResourcesReader : Function1<ResponseReader, CoworkersFiltersQuery.VisibleResources> {
  override fun invoke(reader: ResponseReader) = CoworkersFiltersQuery.VisibleResources.invoke(reader)
}
