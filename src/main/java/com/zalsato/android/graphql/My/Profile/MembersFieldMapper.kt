/*
 * Maps a response object into MyProfileInfoQuery.Members by passing the reader to Members.invoke
 * and returning its result unchanged.
 */
package com.zalsato.android.graphql.My.Profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class MembersFieldMapper : ResponseFieldMapper<MyProfileInfoQuery.Members?> {
  override fun map(responseReader: ResponseReader): MyProfileInfoQuery.Members? =
      MyProfileInfoQuery.Members.invoke(responseReader)
}
