/*
 * Adapts ReactionsQuery.Profile.invoke to ResponseFieldMapper; MemberProfileReader makes the same
 * call as a function object.
 */
package com.zalsato.android.graphql.Messenger

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileMapper : ResponseFieldMapper<Any?> {
  override fun map(responseReader: ResponseReader): Any? = ReactionsQuery.Profile.invoke(responseReader)
}
