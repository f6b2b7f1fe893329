/*
 * ResponseFieldMapper for OtherRequest whose map hands the reader to the OtherRequest constructor,
 * and the class keeps no state.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.My.Requests.MyRequestsQuery.OtherRequest
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OtherRequestMapper : ResponseFieldMapper<OtherRequest> {
  override fun map(responseReader: ResponseReader): OtherRequest {
    return OtherRequest(responseReader)
  }
}
