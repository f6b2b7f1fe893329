/*
 * Apollo field mapper that builds the query's Shift straight from the response reader, doing no
 * parsing itself.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShiftMapper : ResponseFieldMapper<OpenShiftRequestQuery.Shift> {
    override fun map(responseReader: ResponseReader): OpenShiftRequestQuery.Shift {
        return OpenShiftRequestQuery.Shift(responseReader)
    }
}
