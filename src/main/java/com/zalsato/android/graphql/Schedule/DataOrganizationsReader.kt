/*
 * Function object that builds an Organizations value by handing the response reader to its
 * constructor.
 */
package com.zalsato.android.graphql.Schedule

import com.zalsato.android.graphql.Schedule.MyScheduleQuery.Organizations
import com.apollographql.apollo.api.internal.ResponseReader

object DataOrganizationsReader : (ResponseReader) -> Organizations {
    override operator fun invoke(reader: ResponseReader): Organizations = Organizations(reader)
}
