/*
 * Lets Apollo's response-field mapper contract build a LeaveRequestQuery.Decliner by handing the
 * reader straight to Decliner.invoke, adding no logic.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DeclinerMapper : ResponseFieldMapper<LeaveRequestQuery.Decliner> {
  override fun map(responseReader: ResponseReader): LeaveRequestQuery.Decliner =
      LeaveRequestQuery.Decliner.invoke(responseReader)
}
