/*
 * ResponseFieldMapper for OtherRequest.Fragments that forwards the reader unchanged to the
 * Fragments constructor and keeps no state between calls.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.My.Requests.MyRequestsQuery.OtherRequest.Fragments
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OtherRequestFragmentsMapper : ResponseFieldMapper<Fragments> {
  override fun map(responseReader: ResponseReader): Fragments {
    return Fragments(responseReader)
  }
}
