/*
 * Implements Apollo's ResponseFieldMapper for Organizations, leaving all field reading to the
 * Organizations constructor that takes the response reader.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.MyScheduleQuery.Organizations
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrganizationsFieldMapper : ResponseFieldMapper<Organizations> {
    override fun map(responseReader: ResponseReader) = Organizations(responseReader)
}
