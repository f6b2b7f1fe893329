/*
 * Writes the query's variables to an input field writer. organizationId and memberId are always
 * written as custom ID values; the other five are written only when their wrapper is defined, so
 * unset ones are omitted.
 */
package com.zalsato.android.graphql.Scheduler

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query: OtherShiftTemplatesQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeCustom("organizationId", CustomType.ID, query.organizationId)

    if (query.ipp.defined) {
      writer.writeInt("ipp", query.ipp.value)
    }

    if (query.page.defined) {
      writer.writeInt("page", query.page.value)
    }

    if (query.siteId.defined) {
      writer.writeCustom("siteId", CustomType.ID, query.siteId.value)
    }

    writer.writeCustom("memberId", CustomType.ID, query.memberId)

    if (query.positionId.defined) {
      writer.writeCustom("positionId", CustomType.ID, query.positionId.value)
    }

    if (query.filters.defined) {
      // A defined but null filters value passes a null marshaller rather than skipping the field.
      writer.writeObject("filters", query.filters.value?.marshaller())
    }
  }
}
