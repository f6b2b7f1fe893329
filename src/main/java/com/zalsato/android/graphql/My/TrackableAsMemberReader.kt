/*
 * Turns a response reader into an ActivityViewsQuery.AsMember by passing it to that type's
 * constructor.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object TrackableAsMemberReader : (ResponseReader) -> ActivityViewsQuery.AsMember {
  override fun invoke(reader: ResponseReader): ActivityViewsQuery.AsMember =
      ActivityViewsQuery.AsMember(reader)
}
