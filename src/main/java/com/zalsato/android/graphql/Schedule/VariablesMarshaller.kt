/*
 * Writes the query's request variables in order: organizationId as an ID custom scalar, then
 * filters as a nested object produced by the filters value's own marshaller.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query: CoworkersFiltersQuery) : InputFieldMarshaller  {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("organizationId", CustomType.ID, this@VariablesMarshaller.query.organizationId)
        writer.writeObject("filters", this@VariablesMarshaller.query.filters.marshaller()
        )
    }
}
