/*
 * Writes the organizationId and shiftId variables of the wrapped EditShiftFormQuery into Apollo's
 * InputFieldWriter, both tagged as the ID custom scalar, in that order.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.zalsato.android.graphql.type.CustomType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class EditShiftFormQueryVariablesMarshaller(private val query: EditShiftFormQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeCustom("organizationId", CustomType.ID, query.organizationId)
        writer.writeCustom("shiftId", CustomType.ID, query.shiftId)
    }
}
