/*
 * Lets Apollo's response-field mapper contract build a LeaveRequestQuery.Item1 by handing the
 * reader straight to Item1.invoke.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Item1Mapper : ResponseFieldMapper<LeaveRequestQuery.Item1> {
  override fun map(responseReader: ResponseReader): LeaveRequestQuery.Item1 = LeaveRequestQuery.Item1.invoke(responseReader)
}
