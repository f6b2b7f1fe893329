/*
 * Builds the upcoming-shifts query for one organization, member and page, and returns the LiveData
 * from ApiCallExecutor for it.
 */
package com.zalsato.android.features.upcoming_shifts

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.UpcomingShiftsQuery
import com.zalsato.android.managers.ZalsatoApiClient

object UpcomingShiftsRepository {

    /**
     * One page of the member's shifts that have not ended yet, soonest first.
     */
    fun upcomingShifts(
        organizationId: String,
        memberId: String,
        page: Int
    ): LiveData<Resource<UpcomingShiftsQuery.Data>> {
        // The call is only built here; ApiCallExecutor.enqueue runs it and yields what the caller
        // observes.
        val apolloCall = ZalsatoApiClient.apolloClient.query(
            UpcomingShiftsQuery(
                organizationId,
                memberId,
                page.toInput()
            )
        )
        return ApiCallExecutor.enqueue(apolloCall)
    }
}
