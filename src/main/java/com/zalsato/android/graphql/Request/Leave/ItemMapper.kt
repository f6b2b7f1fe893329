/*
 * Lets Apollo's response-field mapper contract build a LeaveRequestQuery.Item by handing the
 * reader straight to Item.invoke.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemMapper : ResponseFieldMapper<LeaveRequestQuery.Item> {
  override fun map(responseReader: ResponseReader): LeaveRequestQuery.Item = LeaveRequestQuery.Item.invoke(responseReader)
}
