/*
 * Writes the query's only variable, organizationId, to the InputFieldWriter tagged as the custom
 * ID type, so the writer serializes it as that scalar rather than as a plain string.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class AllAvailabilityListsQueryVariablesMarshaller(
  private val query: AllAvailabilityListsQuery
) : InputFieldMarshaller {
  public override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("organizationId", CustomType.ID, query.organizationId)
  }
}
