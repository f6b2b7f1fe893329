/*
 * Function object that reads the organization object nested in an item by passing the reader to
 * Organization.invoke.
 */
package com.zalsato.android.graphql.My.Profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object ItemOrganizationReader : Function1<ResponseReader, MyProfileInfoQuery.Organization> {
  override fun invoke(reader: ResponseReader): MyProfileInfoQuery.Organization =
      MyProfileInfoQuery.Organization.invoke(reader)
}
