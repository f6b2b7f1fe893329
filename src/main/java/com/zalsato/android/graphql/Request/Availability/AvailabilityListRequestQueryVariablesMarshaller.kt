/*
 * Serializes the query's two ID variables into an InputFieldWriter so they can be sent with the
 * request.
 */
package com.zalsato.android.graphql.Request.Availability

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

/**
 * Holds the query only to read its organizationId and requestId when marshal is called; nothing
 * else is kept.
 */
public class AvailabilityListRequestQueryVariablesMarshaller(
  private val query: AvailabilityListRequestQuery
) : `InputFieldMarshaller` {
  @Throws(IOException::class)
  public override fun marshal(writer: `InputFieldWriter`) {
    // Both values go out as CustomType.ID under these exact keys, which must match the variable
    // names the query declares; renaming either breaks the request.
    writer.writeCustom("organizationId", CustomType.ID, query.organizationId)
    writer.writeCustom("requestId", CustomType.ID, query.requestId)
  }
}
