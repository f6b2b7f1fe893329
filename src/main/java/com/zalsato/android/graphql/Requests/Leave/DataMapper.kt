/*
 * Builds the Data object of LeaveRequestQuery from a response reader.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<LeaveRequestQuery.Data?> {
  /**
   * Declared non-null, narrowing the interface's nullable Data type.
   */
  override fun map(responseReader: ResponseReader): LeaveRequestQuery.Data {
    return LeaveRequestQuery.Data.invoke(responseReader)
  }
}
