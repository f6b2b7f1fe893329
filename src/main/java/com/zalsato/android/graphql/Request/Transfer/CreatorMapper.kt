/*
 * ResponseFieldMapper producing a TransferRequestQuery.Creator. Each map call constructs a new
 * Creator from the supplied ResponseReader, with no caching and no extra checks.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.Request.Transfer.TransferRequestQuery.Creator
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CreatorMapper : ResponseFieldMapper<Creator> {
  override fun map(responseReader: ResponseReader): Creator = Creator(responseReader)
}
