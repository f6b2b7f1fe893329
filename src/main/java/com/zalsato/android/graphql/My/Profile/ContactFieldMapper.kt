/*
 * Maps a response object into a MyProfileInfoQuery.Contact by passing the Apollo reader straight
 * to Contact.invoke and returning its result.
 */
package com.zalsato.android.graphql.My.Profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class ContactFieldMapper : ResponseFieldMapper<MyProfileInfoQuery.Contact?> {
  override fun map(responseReader: ResponseReader): MyProfileInfoQuery.Contact? =
      MyProfileInfoQuery.Contact.invoke(responseReader)
}
