/*
 * Function object that builds an Organization from a response reader by calling Organization's
 * reader-taking constructor.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.MyScheduleQuery.Organization
import com.apollographql.apollo.api.internal.ResponseReader

object MemberOrganizationReader : (ResponseReader) -> Organization {
    override operator fun invoke(reader: ResponseReader): Organization = Organization(reader)
}
