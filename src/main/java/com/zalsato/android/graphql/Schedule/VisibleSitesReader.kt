/*
 * Singleton function that parses CoworkersFiltersQuery.VisibleSites from a reader by calling
 * VisibleSites.invoke, for use as a lambda argument.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader

internal object VisibleSitesReader : Function1<ResponseReader, CoworkersFiltersQuery.VisibleSites> {
  override fun invoke(reader: ResponseReader) = CoworkersFiltersQuery.VisibleSites.invoke(reader)
}
