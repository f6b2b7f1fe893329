/*
 * Turns a response reader into an ActivityViewsQuery.AsComment by handing it to that type's
 * constructor.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object TrackableAsCommentReader : (ResponseReader) -> ActivityViewsQuery.AsComment {
  override fun invoke(reader: ResponseReader): ActivityViewsQuery.AsComment =
      ActivityViewsQuery.AsComment(reader)
}
