/*
 * Writes the query's variables into a request. On every call organizationId and requestId are
 * written as ID custom values, while siteId and positionId are written only when their input
 * wrappers are marked defined. Values are read from the query passed to the constructor each time
 * marshal runs, so they are not captured earlier.
 */
package com.zalsato.android.graphql.Request.Leave

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class OverlappingTimeOffsVariablesMarshaller(
  private val query: OverlappingTimeOffsQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // Both required IDs are written first and without any check, in this order.
    writer.writeCustom("organizationId",
        CustomType.ID, query.organizationId)
    writer.writeCustom("requestId",
        CustomType.ID, query.requestId)
    // When siteId is not defined, the key is left out of the variables entirely rather than
    // written with an empty value.
    if (query.siteId.defined) {
      writer.writeCustom("siteId", CustomType.ID, query.siteId.value)
    }
    // positionId follows the same rule: an undefined input is omitted, and only a defined one is
    // written as an ID.
    if (query.positionId.defined) {
      writer.writeCustom("positionId", CustomType.ID, query.positionId.value)
    }
  }
}
