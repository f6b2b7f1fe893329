/*
 * Reads an ActivityViewsQuery.AsShift by handing the response reader to its constructor, and the
 * object is callable as a function.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object TrackableAsShiftReader : (ResponseReader) -> ActivityViewsQuery.AsShift {
  override fun invoke(reader: ResponseReader): ActivityViewsQuery.AsShift =
      ActivityViewsQuery.AsShift(reader)
}
