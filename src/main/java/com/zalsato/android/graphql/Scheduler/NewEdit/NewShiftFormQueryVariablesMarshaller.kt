/*
 * Writes the NewShiftFormQuery variables into an Apollo InputFieldWriter, sending organizationId,
 * date and siteId unconditionally and memberId only when defined.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class NewShiftFormQueryVariablesMarshaller(
  private val query: NewShiftFormQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // Each value is written with its CustomType, so the writer can convert it with the adapter
    // registered for that ID or DATE scalar.
    writer.writeCustom("organizationId", CustomType.ID as ScalarType, query.organizationId)
    writer.writeCustom("date", CustomType.DATE as ScalarType, query.date)
    writer.writeCustom("siteId", CustomType.ID as ScalarType, query.siteId)
    // memberId is optional and only written when it was set
    if (query.memberId.defined) {
      // An undefined memberId leaves the key out rather than sending an explicit null.
      writer.writeCustom("memberId", CustomType.ID as ScalarType, query.memberId.value)
    }
  }
}
