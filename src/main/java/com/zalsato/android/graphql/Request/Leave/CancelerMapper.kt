/*
 * Lets Apollo's response-field mapper contract build a LeaveRequestQuery.Canceler by handing the
 * reader straight to Canceler.invoke.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CancelerMapper : ResponseFieldMapper<LeaveRequestQuery.Canceler> {
  override fun map(responseReader: ResponseReader): LeaveRequestQuery.Canceler = LeaveRequestQuery.Canceler.invoke(responseReader)
}
