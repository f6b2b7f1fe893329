/*
 * Wraps LeaveRequestQuery.Member.invoke as a reusable function object that reads a member,
 * declared to return non-null.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object LeaveRequestMemberReader : Function1<ResponseReader, LeaveRequestQuery.Member> {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.Member =
      LeaveRequestQuery.Member.invoke(reader)
}
