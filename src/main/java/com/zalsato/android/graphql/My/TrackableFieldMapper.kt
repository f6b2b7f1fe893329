/*
 * Maps a response reader to an ActivityViewsQuery.Trackable through its constructor, inside a
 * mapper declared over Any.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

object TrackableFieldMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader) = ActivityViewsQuery.Trackable(responseReader)
}
