/*
 * Turns a response reader into ActivityViewsQuery.ActivityViews through its constructor, and the
 * object itself is callable as a function.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeActivityViewsReader : (ResponseReader) -> ActivityViewsQuery.ActivityViews {
  override fun invoke(reader: ResponseReader): ActivityViewsQuery.ActivityViews =
      ActivityViewsQuery.ActivityViews(reader)
}
