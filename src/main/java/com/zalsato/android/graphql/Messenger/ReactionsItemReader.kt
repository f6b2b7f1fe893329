/*
 * Function object that reads an Item via ReactionsQuery.Item.invoke; ReactionsItemListItemReader
 * calls it once per list element.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseReader

internal object ReactionsItemReader : Function1<ResponseReader, ReactionsQuery.Item> {
  override fun invoke(reader: ResponseReader) = ReactionsQuery.Item.invoke(reader)
}
