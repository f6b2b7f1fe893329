/*
 * Lets Apollo's response-field mapper contract build the nested LeaveRequestQuery.Item.Fragments
 * holder by handing the reader to Fragments.invoke, adding no logic.
 */
package com.zalsato.android.graphql.Request.Leave

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ItemFragmentsMapper : ResponseFieldMapper<LeaveRequestQuery.Item.Fragments> {
  override fun map(responseReader: ResponseReader): LeaveRequestQuery.Item.Fragments =
      LeaveRequestQuery.Item.Fragments.invoke(responseReader)
}
