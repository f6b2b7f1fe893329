/*
 * Reads an ActivityViewsQuery.AsLeaveRequest by handing the response reader to its constructor,
 * and the object is callable as a function.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object TrackableAsLeaveRequestReader : (ResponseReader) -> ActivityViewsQuery.AsLeaveRequest {
  override fun invoke(reader: ResponseReader): ActivityViewsQuery.AsLeaveRequest =
      ActivityViewsQuery.AsLeaveRequest(reader)
}
