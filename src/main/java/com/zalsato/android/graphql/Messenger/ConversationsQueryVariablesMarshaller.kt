/*
 * Writes the query's variables for a request. organizationId is always written, as the custom ID
 * scalar, while query and page are written only when their inputs are defined.
 */
package com.zalsato.android.graphql.Messenger

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

internal class ConversationsQueryVariablesMarshaller(private val conversationsQuery: ConversationsQuery) :
      InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
      writer.writeCustom("organizationId", CustomType.ID, conversationsQuery.organizationId)
              // An undefined input leaves its key out entirely. A defined one is still written,
              // even when its value is null.
              if (conversationsQuery.query.defined) {
              writer.writeString("query", conversationsQuery.query.value)
              }
              if (conversationsQuery.page.defined) {
              writer.writeInt("page", conversationsQuery.page.value)
              }
              }
              }
