/*
 * Writes the query's two input variables into an Apollo input field writer when the request is
 * sent.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query: OpenShiftRequestQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Both values are written as custom ID scalars, organizationId first and then requestId.
        writer.writeCustom("organizationId", CustomType.ID, query.organizationId)
        writer.writeCustom("requestId", CustomType.ID, query.requestId)
    }
}
