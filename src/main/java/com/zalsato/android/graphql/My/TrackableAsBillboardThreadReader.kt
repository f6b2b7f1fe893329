/*
 * Reads an ActivityViewsQuery.AsBillboardThread by passing the reader to its constructor, and the
 * object works as a function value.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object TrackableAsBillboardThreadReader : (ResponseReader) -> ActivityViewsQuery.AsBillboardThread {
  override fun invoke(reader: ResponseReader): ActivityViewsQuery.AsBillboardThread =
      ActivityViewsQuery.AsBillboardThread(reader)
}
