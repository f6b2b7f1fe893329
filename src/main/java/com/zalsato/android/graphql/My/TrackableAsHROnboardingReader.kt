/*
 * Reads an ActivityViewsQuery.AsHROnboarding by passing the response reader to its constructor,
 * and the object is callable as a function.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object TrackableAsHROnboardingReader : (ResponseReader) -> ActivityViewsQuery.AsHROnboarding {
  override fun invoke(reader: ResponseReader): ActivityViewsQuery.AsHROnboarding =
      ActivityViewsQuery.AsHROnboarding(reader)
}
