/*
 * Writes the query's two variables, organizationId and requestId, so they can be sent with the
 * request.
 */
package com.zalsato.android.graphql.Requests.Leave

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query: LeaveRequestQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Both values are tagged CustomType.ID, so the writer handles them as the ID custom
        // scalar.
        writer.writeCustom("organizationId", CustomType.ID, query.organizationId)
        writer.writeCustom("requestId", CustomType.ID, query.requestId)
    }
}
