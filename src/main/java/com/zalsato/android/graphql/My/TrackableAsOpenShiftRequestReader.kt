/*
 * Reads an ActivityViewsQuery.AsOpenShiftRequest by passing the response reader to its
 * constructor, and the object acts as a function.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object TrackableAsOpenShiftRequestReader : (ResponseReader) -> ActivityViewsQuery.AsOpenShiftRequest {
  override fun invoke(reader: ResponseReader): ActivityViewsQuery.AsOpenShiftRequest =
      ActivityViewsQuery.AsOpenShiftRequest(reader)
}
