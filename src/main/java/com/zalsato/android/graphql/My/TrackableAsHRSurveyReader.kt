/*
 * Turns a response reader into an ActivityViewsQuery.AsHRSurvey through its constructor, and the
 * object serves as a function.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object TrackableAsHRSurveyReader : (ResponseReader) -> ActivityViewsQuery.AsHRSurvey {
  override fun invoke(reader: ResponseReader): ActivityViewsQuery.AsHRSurvey =
      ActivityViewsQuery.AsHRSurvey(reader)
}
