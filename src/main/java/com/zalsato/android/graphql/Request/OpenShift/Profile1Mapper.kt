/*
 * Apollo field mapper that builds the query's Profile1 by passing the response reader to
 * Profile1's invoke function.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Profile1Mapper : ResponseFieldMapper<OpenShiftRequestQuery.Profile1> {
    override fun map(responseReader: ResponseReader): OpenShiftRequestQuery.Profile1 {
        return OpenShiftRequestQuery.Profile1.invoke(responseReader)
    }
}
