/*
 * Turns a response reader into an ActivityViewsQuery.AsAvailabilityList through its constructor,
 * and the object is called like a function.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object TrackableAsAvailabilityListReader : (ResponseReader) -> ActivityViewsQuery.AsAvailabilityList {
  override fun invoke(reader: ResponseReader): ActivityViewsQuery.AsAvailabilityList =
      ActivityViewsQuery.AsAvailabilityList(reader)
}
