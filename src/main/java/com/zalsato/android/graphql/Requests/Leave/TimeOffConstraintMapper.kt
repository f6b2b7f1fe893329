/*
 * Builds a TimeOffConstraint of LeaveRequestQuery from a response reader by passing the reader
 * straight to its invoke factory.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TimeOffConstraintMapper : ResponseFieldMapper<LeaveRequestQuery.TimeOffConstraint?> {
  override fun map(responseReader: ResponseReader): LeaveRequestQuery.TimeOffConstraint {
    return LeaveRequestQuery.TimeOffConstraint.invoke(responseReader)
  }
}
