/*
 * Apollo field mapper that builds the fragment holder nested under the query's Shift straight from
 * the response reader.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShiftFragmentsMapper : ResponseFieldMapper<OpenShiftRequestQuery.Shift.Fragments> {
    override fun map(responseReader: ResponseReader): OpenShiftRequestQuery.Shift.Fragments {
        return OpenShiftRequestQuery.Shift.Fragments(responseReader)
    }
}
