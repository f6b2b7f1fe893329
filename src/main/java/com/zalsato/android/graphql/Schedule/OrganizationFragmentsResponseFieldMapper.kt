/*
 * Lets Apollo build FullScheduleQuery.Organization.Fragments from a response reader by handing the
 * reader straight to that type's own factory.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrganizationFragmentsResponseFieldMapper : ResponseFieldMapper<FullScheduleQuery.Organization.Fragments> {
    override fun map(responseReader: ResponseReader) = FullScheduleQuery.Organization.Fragments.invoke(responseReader)
}
