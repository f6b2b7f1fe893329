/*
 * Writes the query's variables to an InputFieldWriter: the three IDs always, and page, ipp and
 * type only when defined.
 */
package com.zalsato.android.graphql.Messenger

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

import java.io.IOException

class VariablesMarshaller(
  private val query: ReactionsQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("organizationId", CustomType.ID, query.organizationId)
    writer.writeCustom("conversationId", CustomType.ID, query.conversationId)
    writer.writeCustom("messageId", CustomType.ID, query.messageId)
    // Undefined inputs are omitted, so an unset page writes no key, while page set to 2 writes 2.
    if (query.page.defined) {
      writer.writeInt("page", query.page.value)
    }
    if (query.ipp.defined) {
      writer.writeInt("ipp", query.ipp.value)
    }
    if (query.type.defined) {
      // Sends the enum's rawValue; a defined but null type writes null.
      writer.writeString("type", query.type.value?.rawValue)
    }
  }
}
