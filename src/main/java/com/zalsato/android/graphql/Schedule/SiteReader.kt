/*
 * Supplies Site parsing as a singleton function value that maps a ResponseReader to a
 * CoworkersFiltersQuery.Site.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseReader

internal object SiteReader : Function1<ResponseReader, CoworkersFiltersQuery.Site> {
  override fun invoke(reader: ResponseReader) = CoworkersFiltersQuery.Site.invoke(reader)
}
