/*
 * Implements ResponseFieldMapper for TransferRequestQuery.Profile and returns a new Profile, built
 * from the given ResponseReader, on every map call.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileMapper : ResponseFieldMapper<TransferRequestQuery.Profile> {
  override fun map(responseReader: ResponseReader): TransferRequestQuery.Profile = TransferRequestQuery.Profile(responseReader)
}
