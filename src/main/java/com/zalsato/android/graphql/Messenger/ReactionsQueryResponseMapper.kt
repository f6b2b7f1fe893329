/*
 * Maps a reader to ReactionsQuery.Data; unlike DataMapper, its return type is inferred from
 * Data.invoke instead of being Any?.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReactionsQueryResponseMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader) = ReactionsQuery.Data.invoke(responseReader)
}
