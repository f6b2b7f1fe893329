/*
 * Turns a response reader into an ActivityViewsQuery.AsPublication through its constructor, and
 * the object is usable as a function value.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object TrackableAsPublicationReader : (ResponseReader) -> ActivityViewsQuery.AsPublication {
  override fun invoke(reader: ResponseReader): ActivityViewsQuery.AsPublication =
      ActivityViewsQuery.AsPublication(reader)
}
