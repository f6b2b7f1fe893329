/*
 * Singleton function value that builds a Requests object from a ResponseReader through its
 * constructor.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.My.Requests.MyRequestsQuery.Requests
import com.apollographql.apollo.api.internal.ResponseReader

internal object MemberRequestsReader : (ResponseReader) -> Requests {
  override fun invoke(reader: ResponseReader): Requests = Requests(reader)
}
