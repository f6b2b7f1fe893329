/*
 * Wraps LeaveRequestQuery.TimeOffConstraint.invoke as a function object that reads a
 * TimeOffConstraint from a ResponseReader and adds nothing.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object TimeOffConstraintReader : Function1<ResponseReader,
    LeaveRequestQuery.TimeOffConstraint> {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.TimeOffConstraint =
      LeaveRequestQuery.TimeOffConstraint.invoke(reader)
}
