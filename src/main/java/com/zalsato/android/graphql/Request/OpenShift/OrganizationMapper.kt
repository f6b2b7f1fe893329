/*
 * Apollo field mapper that builds the query's Organization straight from the response reader,
 * doing no parsing of its own.
 */
package com.zalsato.android.graphql.Request.OpenShift

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrganizationMapper : ResponseFieldMapper<OpenShiftRequestQuery.Organization> {
    override fun map(responseReader: ResponseReader): OpenShiftRequestQuery.Organization {
        return OpenShiftRequestQuery.Organization(responseReader)
    }
}
