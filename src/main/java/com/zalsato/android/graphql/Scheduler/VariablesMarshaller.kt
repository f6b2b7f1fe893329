/*
 * Turns an AllShiftTemplatesQuery's fields into GraphQL input variables through the given writer,
 * writing IDs as custom values, paging values as ints and filter sets as nested input objects.
 */
package com.zalsato.android.graphql.Scheduler

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * A GraphQL variables marshaler.
 * Writes the query's variables; optional ones are written only when defined.
 *
 * @param query The query instance.
 */
class VariablesMarshaller(private val query: AllShiftTemplatesQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // organizationId and memberId are always written; each of the other six variables is
        // skipped when undefined.
        writer.writeCustom("organizationId", CustomType.ID, query.organizationId)
        if(query.ipp.defined)
            writer.writeInt("ipp", query.ipp.value)
        if(query.page.defined)
            writer.writeInt("page", query.page.value)
        if(query.siteId.defined)
            writer.writeCustom("siteId", CustomType.ID, query.siteId.value)
        writer.writeCustom("memberId", CustomType.ID, query.memberId)
        if(query.positionId.defined)
            writer.writeCustom("positionId", CustomType.ID, query.positionId.value)
        if(query.filters.defined)
            // A filters value that is defined but null passes null to writeObject instead of a
            // marshaller.
            writer.writeObject("filters", query.filters.value?.marshaller())
        if(query.lastUsedFilters.defined)
            writer.writeObject("lastUsedFilters", query.lastUsedFilters.value?.marshaller())
    }
}
