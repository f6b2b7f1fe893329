/*
 * Writes a FullScheduleQuery's variables to an Apollo input writer: organizationId as the ID
 * custom scalar, filters through their own marshaller, then page and ipp.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query: FullScheduleQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("organizationId", CustomType.ID, query.organizationId)
        writer.writeObject("filters", query.filters.marshaller())
        // An undefined page or ipp is left out of the variables entirely rather than written.
        if (query.page.defined) {
            writer.writeInt("page", query.page.value)
        }
        if (query.ipp.defined) {
            writer.writeInt("ipp", query.ipp.value)
        }
    }
}
