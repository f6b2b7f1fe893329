/*
 * Apollo field mapper that builds the query's Data object straight from the response reader, with
 * no parsing of its own.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<OpenShiftRequestQuery.Data> {
    override fun map(responseReader: ResponseReader): OpenShiftRequestQuery.Data {
        return OpenShiftRequestQuery.Data(responseReader)
    }
}
