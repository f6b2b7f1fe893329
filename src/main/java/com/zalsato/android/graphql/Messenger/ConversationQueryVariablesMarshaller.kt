/*
 * Writes the variables of a ConversationQuery into an InputFieldWriter. The organization id,
 * conversation id and page are written on every call, and each optional message id is written only
 * when it is defined.
 */
package com.zalsato.android.graphql.Messenger

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ConversationQueryVariablesMarshaller(
  private val query: ConversationQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("organizationId", CustomType.ID, query.organizationId)
    writer.writeCustom("conversationId", CustomType.ID, query.conversationId)
    writer.writeInt("page", query.page)
    // An undefined input is left out of the variables entirely, while a defined one is passed on
    // even when its value is null.
    if (query.beforeMessageId.defined) {
      writer.writeCustom("beforeMessageId", CustomType.ID, query.beforeMessageId.value)
    }
    if (query.afterMessageId.defined) {
      writer.writeCustom("afterMessageId", CustomType.ID, query.afterMessageId.value)
    }
  }
}
