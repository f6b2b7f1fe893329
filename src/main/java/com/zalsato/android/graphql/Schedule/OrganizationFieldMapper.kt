/*
 * Implements Apollo's ResponseFieldMapper for Organization, leaving all field reading to
 * Organization's constructor that takes the response reader.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.MyScheduleQuery.Organization
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrganizationFieldMapper : ResponseFieldMapper<Organization> {
    override fun map(responseReader: ResponseReader) = Organization(responseReader)
}
