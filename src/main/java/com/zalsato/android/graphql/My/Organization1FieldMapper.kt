/*
 * Maps a response reader to an ActivityViewsQuery.Organization1 by passing the reader straight to
 * its constructor.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object Organization1FieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader) = ActivityViewsQuery.Organization1(responseReader)
}
