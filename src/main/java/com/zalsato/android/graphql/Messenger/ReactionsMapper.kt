/*
 * Adapts ReactionsQuery.Reactions.invoke to ResponseFieldMapper; MessageReactionsReader makes the
 * same call as a function object.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReactionsMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = ReactionsQuery.Reactions.invoke(responseReader)
}
