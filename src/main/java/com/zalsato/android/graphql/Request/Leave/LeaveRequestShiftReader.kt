/*
 * Wraps LeaveRequestQuery.Shift.invoke as a reusable function object whose declared result may be
 * null, so callers must handle null.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseReader

internal object LeaveRequestShiftReader : Function1<ResponseReader, LeaveRequestQuery.Shift?> {
  override fun invoke(reader: ResponseReader): LeaveRequestQuery.Shift? =
      LeaveRequestQuery.Shift.invoke(reader)
}
