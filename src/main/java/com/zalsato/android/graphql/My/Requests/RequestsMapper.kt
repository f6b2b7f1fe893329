/*
 * ResponseFieldMapper for Requests that forwards the reader unchanged to the Requests constructor
 * and holds no state between calls.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.My.Requests.MyRequestsQuery.Requests
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RequestsMapper : ResponseFieldMapper<Requests> {
  override fun map(responseReader: ResponseReader): Requests {
    return Requests(responseReader)
  }
}
