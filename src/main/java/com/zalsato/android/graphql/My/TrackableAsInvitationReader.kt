/*
 * Reads an ActivityViewsQuery.AsInvitation by handing the response reader to its constructor, and
 * the object is usable as a function.
 */
package com.zalsato.android.graphql.My

import com.apollographql.apollo.api.internal.ResponseReader

internal object TrackableAsInvitationReader : (ResponseReader) -> ActivityViewsQuery.AsInvitation {
  override fun invoke(reader: ResponseReader): ActivityViewsQuery.AsInvitation =
      ActivityViewsQuery.AsInvitation(reader)
}
