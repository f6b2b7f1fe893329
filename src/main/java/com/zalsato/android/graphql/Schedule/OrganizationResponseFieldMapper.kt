/*
 * Exposes FullScheduleQuery.Organization's reader-based factory as a ResponseFieldMapper, so
 * organization objects are parsed by the type itself.
 */
package com.zalsato.android.graphql.Schedule

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrganizationResponseFieldMapper : ResponseFieldMapper<FullScheduleQuery.Organization> {
    override fun map(responseReader: ResponseReader) = FullScheduleQuery.Organization.invoke(responseReader)
}
