/*
 * Builds an ActivityViewsQuery.Profile from the response reader by passing the reader to its
 * constructor.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object ProfileFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader) = ActivityViewsQuery.Profile(responseReader)
}
