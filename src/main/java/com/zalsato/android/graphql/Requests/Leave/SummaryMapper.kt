/*
 * Builds the Summary part of LeaveRequestQuery by handing all reading to Summary's invoke factory.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SummaryMapper : ResponseFieldMapper<LeaveRequestQuery.Summary?> {
  /**
   * Returns a non-null Summary despite the nullable generic.
   */
  override fun map(responseReader: ResponseReader): LeaveRequestQuery.Summary {
    return LeaveRequestQuery.Summary.invoke(responseReader)
  }
}
