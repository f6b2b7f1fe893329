/*
 * Lets Apollo's response-field mapper contract build a LeaveRequestQuery.Creator by handing the
 * reader straight to Creator.invoke.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CreatorMapper : ResponseFieldMapper<LeaveRequestQuery.Creator> {
  override fun map(responseReader: ResponseReader): LeaveRequestQuery.Creator = LeaveRequestQuery.Creator.invoke(responseReader)
}
