/*
 * Adapts ReactionsQuery.Member.invoke to ResponseFieldMapper; ItemMemberReader makes the same call
 * as a function object.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MemberMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = ReactionsQuery.Member.invoke(responseReader)
}
