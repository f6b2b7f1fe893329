/*
 * Turns a response reader into an ActivityViewsQuery.AsAvailabilityListRequest through its
 * constructor, and the object itself is callable as a function.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object TrackableAsAvailabilityListRequestReader : (ResponseReader) ->
    ActivityViewsQuery.AsAvailabilityListRequest {
  override fun invoke(reader: ResponseReader): ActivityViewsQuery.AsAvailabilityListRequest =
      ActivityViewsQuery.AsAvailabilityListRequest(reader)
}
