/*
 * Writes the transfer request query's variables. The two IDs are always written, while the two
 * Boolean flags are written only when they are defined.
 */
package com.zalsato.android.graphql.Request.Transfer

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query: TransferRequestQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // Both IDs are written through the ID custom type.
    writer.writeCustom("organizationId", CustomType.ID, query.organizationId)
    writer.writeCustom("requestId", CustomType.ID, query.requestId)
    // An undefined flag is left out entirely instead of being written as null.
    if (query.notPending.defined)                {
      writer.writeBoolean("notPending", query.notPending.value)
    }
    if (query.approved.defined)                {
      writer.writeBoolean("approved", query.approved.value)
    }
  }
}
