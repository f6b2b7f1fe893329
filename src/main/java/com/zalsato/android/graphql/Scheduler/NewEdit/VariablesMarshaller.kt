/*
 * Writes the query's variables for Apollo: organizationId and shift are always written, the other
 * five only when their input is defined. Custom scalars go through CustomType so the matching
 * adapter serializes them.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller
  (
  val query: MembersAvailableForNewShiftQuery
): InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter?) {
    
    writer!!.writeCustom("organizationId", CustomType.ID, query.organizationId)
    writer.writeObject("shift", query.shift.marshaller())
    // Optional inputs are only written when defined
    if(query.query.defined) {
      writer.writeString("query", query.query.value)
    }
    if(query.allowConflicts.defined) {
      writer.writeBoolean("allowConflicts", query.allowConflicts.value)
    }
    if(query.order.defined) {
      writer.writeString("order", query.order.value)
    }
    
    if(query.availabilityListDate.defined) {
      writer.writeCustom("availabilityListDate", CustomType.DATE, query.availabilityListDate.value)
    }
    // With only page defined as 3, the variables hold organizationId, shift and page 3, and no
    // entries for query, allowConflicts, order or availabilityListDate.
    if(query.page.defined) {
      writer.writeInt("page", query.page.value) }
  }
}
