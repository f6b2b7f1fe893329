/*
 * Writes the wrapped query's four variables into an input field writer as custom scalars.
 * organizationId is written as an ID, and date, from and to are written as DATE values, each taken
 * from the query when marshal runs.
 */
package com.zalsato.android.graphql.Availability

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

@Suppress("ClassName", "unused")
class AvailabilityListForDateQueryVariables1MarshallerInlinedInvoke1(
  private val query: AvailabilityListForDateQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("organizationId", CustomType.ID, query.organizationId)
    writer.writeCustom("date", CustomType.DATE, query.date)
    writer.writeCustom("from", CustomType.DATE, query.from)
    writer.writeCustom("to", CustomType.DATE, query.to)
  }
}
