/*
 * Apollo field mapper that builds the query's Profile2 by passing the response reader to
 * Profile2's invoke function.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Profile2Mapper : ResponseFieldMapper<OpenShiftRequestQuery.Profile2> {
    override fun map(responseReader: ResponseReader): OpenShiftRequestQuery.Profile2 {
        return OpenShiftRequestQuery.Profile2.invoke(responseReader)
    }
}
