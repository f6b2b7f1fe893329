/*
 * Callable singleton, internal to the module, that maps a ResponseReader to a
 * TransferRequestQuery.Profile by invoking that type's reader constructor.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.Request.Transfer.TransferRequestQuery.Profile
import com.apollographql.apollo.api.internal.ResponseReader

internal object CreatorProfileReader : (ResponseReader) -> Profile {
  override operator fun invoke(reader: ResponseReader): Profile = Profile(reader)
}
