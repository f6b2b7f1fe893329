/*
 * Adapts Apollo's ResponseFieldMapper for EditShiftFormQuery by passing the response reader
 * straight to EditShiftFormQuery.Data.invoke and returning the Data it produces.
 */
package com.zalsato.android.graphql.Scheduler.NewEdit

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EditShiftFormQueryResponseFieldMapper : ResponseFieldMapper<EditShiftFormQuery.Data> {
    override fun map(responseReader: ResponseReader): EditShiftFormQuery.Data {
        return EditShiftFormQuery.Data.invoke(responseReader)
    }
}
