/*
 * Apollo field mapper that builds the query's Profile by passing the response reader to Profile's
 * invoke function.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileMapper : ResponseFieldMapper<OpenShiftRequestQuery.Profile> {
    override fun map(responseReader: ResponseReader): OpenShiftRequestQuery.Profile {
        return OpenShiftRequestQuery.Profile.invoke(responseReader)
    }
}
