/*
 * Adapts ReactionsQuery.Data.invoke to ResponseFieldMapper, so the top-level Data object can be
 * read through a mapper instance.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = ReactionsQuery.Data.invoke(responseReader)
}
