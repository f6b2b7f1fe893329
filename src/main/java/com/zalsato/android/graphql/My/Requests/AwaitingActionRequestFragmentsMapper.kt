/*
 * Adapts Apollo's ResponseFieldMapper to AwaitingActionRequest.Fragments by handing the reader
 * unchanged to the Fragments constructor, and it keeps no state between calls.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.My.Requests.MyRequestsQuery.AwaitingActionRequest.Fragments
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AwaitingActionRequestFragmentsMapper : ResponseFieldMapper<Fragments> {
  override fun map(responseReader: ResponseReader): Fragments {
    return Fragments(responseReader)
  }
}
