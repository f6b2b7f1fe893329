/*
 * Maps a response object into MyProfileInfoQuery.Organization by passing the reader to
 * Organization.invoke and returning its result unchanged.
 */
package com.zalsato.android.graphql.My.Profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class OrganizationFieldMapper : ResponseFieldMapper<MyProfileInfoQuery.Organization?> {
  override fun map(responseReader: ResponseReader): MyProfileInfoQuery.Organization? =
      MyProfileInfoQuery.Organization.invoke(responseReader)
}
