/*
 * Maps a response object into MyProfileInfoQuery.Profile by passing the reader to Profile.invoke
 * and returning its result unchanged.
 */
package com.zalsato.android.graphql.My.Profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class ProfileFieldMapper : ResponseFieldMapper<MyProfileInfoQuery.Profile?> {
  override fun map(responseReader: ResponseReader): MyProfileInfoQuery.Profile? =
      MyProfileInfoQuery.Profile.invoke(responseReader)
}
