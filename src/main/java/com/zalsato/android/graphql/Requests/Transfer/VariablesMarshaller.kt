/*
 * Writes the transfer request query's variables into an input field writer: both IDs on every
 * call, and the two boolean flags only when they are marked defined.
 */
package com.zalsato.android.graphql.Requests.Transfer

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class VariablesMarshaller(val query: TransferRequestQuery) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // IDs are written through the custom ID scalar type, so whatever adapter is registered for
    // that type decides how they are encoded.
    writer.writeCustom("organizationId", CustomType.ID, query.organizationId)
    writer.writeCustom("requestId", CustomType.ID, query.requestId)
    // Optional inputs are only written when explicitly defined
    if (query.notPending.defined) {
      writer.writeBoolean("notPending", query.notPending.value)
    }
    if (query.approved.defined) {
      writer.writeBoolean("approved", query.approved.value)
    }
  }
}
