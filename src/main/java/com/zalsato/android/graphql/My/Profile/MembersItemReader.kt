/*
 * Function object that builds one MyProfileInfoQuery.Item from an object reader through
 * Item.invoke.
 */
package com.zalsato.android.graphql.My.Profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MembersItemReader : Function1<ResponseReader, MyProfileInfoQuery.Item> {
  override fun invoke(reader: ResponseReader): MyProfileInfoQuery.Item =
      MyProfileInfoQuery.Item.invoke(reader)
}
