/*
 * Reads one list element as a nested object and hands construction to OtherRequestReader, so a
 * list of these requests is read item by item.
 */
package com.zalsato.android.graphql.My.Requests

import com.zalsato.android.graphql.My.Requests.MyRequestsQuery.OtherRequest
import com.apollographql.apollo.api.internal.ResponseReader

internal object OtherRequestsListItemReader : (ResponseReader.ListItemReader) -> OtherRequest {
  override fun invoke(reader: ResponseReader.ListItemReader): OtherRequest =
      reader.readObject(OtherRequestReader)
}
