/*
 * Maps a response reader to Organization.Fragments through Apollo's ResponseFieldMapper interface,
 * leaving field reading to the Fragments constructor.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.MyScheduleQuery.Organization.Fragments
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrganizationFragmentsFieldMapper : ResponseFieldMapper<Fragments> {
    override fun map(responseReader: ResponseReader) = Fragments(responseReader)
}
