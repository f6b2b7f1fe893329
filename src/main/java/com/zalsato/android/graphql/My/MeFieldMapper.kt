/*
 * Builds an ActivityViewsQuery.Me from the response reader, inside a mapper declared over Any.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object MeFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader) = ActivityViewsQuery.Me(responseReader)
}
