/*
 * ResponseFieldMapper for NeedingActionRequest.Fragments that hands the reader unchanged to the
 * Fragments constructor and keeps no state.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.My.Requests.MyRequestsQuery.NeedingActionRequest.Fragments
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NeedingActionRequestFragmentsMapper : ResponseFieldMapper<Fragments> {
  override fun map(responseReader: ResponseReader): Fragments {
    return Fragments(responseReader)
  }
}
