/*
 * Implements ResponseFieldMapper for TransferRequestQuery.Profile3 and returns a new Profile3,
 * built from the given ResponseReader, each time map is called.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Profile3Mapper : ResponseFieldMapper<TransferRequestQuery.Profile3> {
  override fun map(responseReader: ResponseReader): TransferRequestQuery.Profile3 = TransferRequestQuery.Profile3(responseReader)
}
