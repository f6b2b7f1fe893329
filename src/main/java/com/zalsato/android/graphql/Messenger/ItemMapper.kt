/*
 * Adapts ReactionsQuery.Item.invoke to ResponseFieldMapper, exposing the result as Any? rather
 * than a typed Item.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = ReactionsQuery.Item.invoke(responseReader)
}
