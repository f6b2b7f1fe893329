/*
 * Reads a single element of the members item list: the list-item reader opens that element as an
 * object, and MembersItemReader builds the Item.
 */
package com.zalsato.android.graphql.My.Profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MembersItemsReader : Function1<ResponseReader.ListItemReader, MyProfileInfoQuery.Item> {
  override fun invoke(reader: ResponseReader.ListItemReader): MyProfileInfoQuery.Item =
      reader.readObject<MyProfileInfoQuery.Item> {
    // Receives the nested object reader that readObject opens for this element.
    MembersItemReader.invoke(it)
  }
}
