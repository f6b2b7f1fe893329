/*
 * Turns a response reader into an ActivityViewsQuery.AsKudo by passing it to that type's
 * constructor.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object TrackableAsKudoReader : (ResponseReader) -> ActivityViewsQuery.AsKudo {
  override fun invoke(reader: ResponseReader): ActivityViewsQuery.AsKudo =
      ActivityViewsQuery.AsKudo(reader)
}
