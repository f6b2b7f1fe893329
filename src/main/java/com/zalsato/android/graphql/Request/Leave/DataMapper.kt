/*
 * Lets Apollo's response-field mapper contract build the top-level LeaveRequestQuery.Data by
 * handing the reader to Data.invoke.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<LeaveRequestQuery.Data> {
  override fun map(responseReader: ResponseReader): LeaveRequestQuery.Data = LeaveRequestQuery.Data.invoke(responseReader)
}
