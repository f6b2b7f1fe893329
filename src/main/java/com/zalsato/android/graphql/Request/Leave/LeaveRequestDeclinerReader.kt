/*
 * Wraps LeaveRequestQuery.Decliner.invoke as a function object, the same step DeclinerMapper uses,
 * with a result declared nullable.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object LeaveRequestDeclinerReader : Function1<ResponseReader,
    LeaveRequestQuery.Decliner?> {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.Decliner? =
      LeaveRequestQuery.Decliner.invoke(reader)
}
