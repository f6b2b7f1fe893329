package com.zalsato.android.features.my_availability

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.AvailabilityListForDateQuery
import com.zalsato.android.graphql.AvailabilityListRequestsQuery
import com.zalsato.android.graphql.CancelAvailabilityListMutation
import com.zalsato.android.graphql.CreateAvailabilityListMutation
import com.zalsato.android.graphql.EditAvailabilityListQuery
import com.zalsato.android.graphql.type.AvailabilityListInput
import com.zalsato.android.managers.ZalsatoApiClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.fetchPolicy
import org.joda.time.LocalDate

/**
 * The member's availability lists: the list that applies on a date (with the pending ones of its
 * week and the calendar's events), and the requests that create or cancel a list.
 */
object MyAvailabilityRepository {

    fun getList(
        organizationId: String,
        date: LocalDate,
        eventsFrom: LocalDate,
        eventsTo: LocalDate,
    ): LiveData<Resource<AvailabilityListForDateQuery.Data>> {
        val query = AvailabilityListForDateQuery(organizationId, date, eventsFrom, eventsTo)
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(query))
    }

    /**
     * One of the member's lists by id, whatever its status, with its request.
     */
    fun getListById(organizationId: String, availabilityListId: String): LiveData<Resource<EditAvailabilityListQuery.Data>> {
        val query = EditAvailabilityListQuery(organizationId, availabilityListId)
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(query))
    }

    /**
     * The member's lists waiting for approval, and the others, each with its request.
     */
    fun getListRequests(organizationId: String): LiveData<Resource<AvailabilityListRequestsQuery.Data>> =
        ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(AvailabilityListRequestsQuery(organizationId)).fetchPolicy(FetchPolicy.NetworkOnly))

    /**
     * A non-null errors field in the payload yields an error resource carrying the payload.
     */
    fun createList(availabilityListInput: AvailabilityListInput): LiveData<Resource<CreateAvailabilityListMutation.CreateAvailabilityList>> {
        val mutation = CreateAvailabilityListMutation(availabilityListInput)
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(mutation)) { responseData ->
            val createAvailabilityList = responseData.createAvailabilityList
            if (createAvailabilityList.errors != null) {
                Resource.errors(createAvailabilityList)
            } else {
                Resource.success(createAvailabilityList)
            }
        }
    }

    fun cancelList(availabilityListId: String): LiveData<Resource<CancelAvailabilityListMutation.CancelAvailabilityList>> {
        val mutation = CancelAvailabilityListMutation(availabilityListId)
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(mutation)) { responseData ->
            val cancelAvailabilityList = responseData.cancelAvailabilityList
            if (cancelAvailabilityList.errors != null) {
                Resource.errors(cancelAvailabilityList)
            } else {
                Resource.success(cancelAvailabilityList)
            }
        }
    }
}
