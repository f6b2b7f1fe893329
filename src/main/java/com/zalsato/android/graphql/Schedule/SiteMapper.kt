/*
 * Implements ResponseFieldMapper for CoworkersFiltersQuery.Site by forwarding the response reader
 * unchanged to Site.invoke, which does the parsing.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SiteMapper : ResponseFieldMapper<CoworkersFiltersQuery.Site> {
  override fun map(responseReader: ResponseReader) = CoworkersFiltersQuery.Site.invoke(responseReader)
}
