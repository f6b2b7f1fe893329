/*
 * Adapts ReactionsQuery.ReactionTypesStat.invoke to ResponseFieldMapper, returning the stat as
 * Any?; MessageReactionTypesStatReader makes the same call as a function object.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ReactionTypesStatMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = ReactionsQuery.ReactionTypesStat.invoke(responseReader)
}
