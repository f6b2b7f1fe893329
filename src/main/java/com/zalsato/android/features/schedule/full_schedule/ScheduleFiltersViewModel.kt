/*
 * Keeps three independent query pipelines: filter options, further pages of positions, and further
 * pages of resources. Each pairs a params MutableLiveData with switchMap, so setting new params
 * replaces the previous ScheduleRepository LiveData. fetchScheduleFilters resets both page cursors
 * before the filter query, and each loadMore call asks for the page after its cursor. Nothing here
 * advances the lastFetchedPage or hasNextPage fields, so unless the code observing results updates
 * them, repeated loadMore calls request the same page. writeTo and readFrom carry scheduleFilters
 * through a Bundle.
 */
package com.zalsato.android.features.schedule.full_schedule

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.zalsato.android.api.Resource
import com.zalsato.android.features.schedule.ScheduleFilterItem
import com.zalsato.android.features.schedule.ScheduleRepository
import com.zalsato.android.graphql.Schedule.CoworkersFiltersQuery
import com.zalsato.android.graphql.Schedule.VisiblePositionsQuery
import com.zalsato.android.graphql.Schedule.VisibleResourcesQuery
import com.zalsato.android.graphql.type.CoworkersFiltersInput
import com.zalsato.android.models.ScheduleFiltersForm
import com.zalsato.android.utils.Extras

class ScheduleFiltersViewModel: ViewModel() {

    var scheduleFilters = ScheduleFiltersForm()
    var scheduleFilterItems: MutableList<ScheduleFilterItem> = mutableListOf()
    private val scheduleFiltersParams = MutableLiveData<Map<String, Any>>()
    private val scheduleFiltersObservable: LiveData<Resource<CoworkersFiltersQuery.Member>> =
        Transformations.switchMap(scheduleFiltersParams, ::buildScheduleFiltersObservable)

    /**
     * These cursors are shared state between the reset in fetchScheduleFilters and the page
     * numbers computed in the loadMore methods.
     */
    var positionsLastFetchedPage = 0
    var positionsHasNextPage = false
    private val positionFiltersParams = MutableLiveData<Map<String, Any>>()
    private val positionFiltersObservable: LiveData<Resource<VisiblePositionsQuery.Member>> =
        Transformations.switchMap(positionFiltersParams, ::buildPositionFiltersObservable)

    var resourcesLastFetchedPage = 0
    var resourcesHasNextPage = false
    private val resourceFiltersParams = MutableLiveData<Map<String, Any>>()
    private val resourceFiltersObservable: LiveData<Resource<VisibleResourcesQuery.Member>> =
        Transformations.switchMap(resourceFiltersParams, ::buildResourceFiltersObservable)

    fun scheduleFiltersObservable(): LiveData<Resource<CoworkersFiltersQuery.Member>> = scheduleFiltersObservable

    fun positionFiltersObservable(): LiveData<Resource<VisiblePositionsQuery.Member>> = positionFiltersObservable

    fun resourceFiltersObservable(): LiveData<Resource<VisibleResourcesQuery.Member>> = resourceFiltersObservable

    fun fetchScheduleFilters(organizationId: String, coworkersFiltersInput: CoworkersFiltersInput, forceRefresh: Boolean = false) {
        // The query only runs on the first call or when forced, so a repeated call keeps the
        // existing results.
        if (scheduleFiltersParams.value == null|| forceRefresh) {
            positionsHasNextPage = false
            positionsLastFetchedPage = 0
            resourcesHasNextPage = false
            resourcesLastFetchedPage = 0
            // This map has no page key because buildScheduleFiltersObservable reads only the
            // organization and filters.
            scheduleFiltersParams.value = mapOf(
                "organizationId" to organizationId,
                "filters" to coworkersFiltersInput
            )
        }
    }

    fun loadMorePositionFilters(organizationId: String, coworkersFiltersInput: CoworkersFiltersInput) {
        // The page is positionsLastFetchedPage + 1, so right after a reset, with a cursor of 0,
        // this asks for page 1.
        positionFiltersParams.value = mapOf(
            "organizationId" to organizationId,
            "filters" to coworkersFiltersInput,
            "page" to positionsLastFetchedPage + 1
        )
    }

    /**
     * This works like the positions version but reads its own resources cursor, so the two lists
     * page independently.
     */
    fun loadMoreResourceFilters(organizationId: String, coworkersFiltersInput: CoworkersFiltersInput) {
        resourceFiltersParams.value = mapOf(
            "organizationId" to organizationId,
            "filters" to coworkersFiltersInput,
            "page" to resourcesLastFetchedPage + 1
        )
    }

    /**
     * The form is stored as a Parcelable under Extras.FILTERS, which is the key readFrom reads
     * back.
     */
    fun writeTo(bundle: Bundle) {
        bundle.putParcelable(Extras.FILTERS, scheduleFilters)
    }

    fun readFrom(bundle: Bundle) {
        // If the bundle has no entry under the key, a default empty form is used instead of null.
        scheduleFilters = bundle.getParcelable<ScheduleFiltersForm>(Extras.FILTERS) ?: ScheduleFiltersForm()
    }

    /**
     * The casts assume the map built in fetchScheduleFilters, and a wrongly typed value throws
     * ClassCastException.
     */
    private fun buildScheduleFiltersObservable(params: Map<String, Any>): LiveData<Resource<CoworkersFiltersQuery.Member>> {
        return ScheduleRepository.scheduleFilters(
            params["organizationId"] as String,
            params["filters"] as CoworkersFiltersInput
        )
    }

    private fun buildPositionFiltersObservable(params: Map<String, Any>): LiveData<Resource<VisiblePositionsQuery.Member>> =
        ScheduleRepository.loadMorePositionFilters(
            params["organizationId"] as String,
            params["filters"] as CoworkersFiltersInput,
            params["page"] as Int
        )

    private fun buildResourceFiltersObservable(params: Map<String, Any>): LiveData<Resource<VisibleResourcesQuery.Member>> =
        ScheduleRepository.loadMoreResourceFilters(
            params["organizationId"] as String,
            params["filters"] as CoworkersFiltersInput,
            params["page"] as Int
        )
}
