/*
 * Pages through the visible sites for one organization and filter set. organizationId and
 * coworkersFiltersInput are lateinit, so both must be assigned before fetch or loadMore, or
 * reading them throws UninitializedPropertyAccessException. Both methods build a params map with
 * page lastFetchedPage + 1, and switchMap replaces the previous ScheduleRepository.visibleSites
 * LiveData. ipp, searchQuery and items are not placed in the map.
 */
package com.zalsato.android.features.schedule.full_schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.zalsato.android.api.Resource
import com.zalsato.android.features.schedule.ScheduleRepository
import com.zalsato.android.graphql.Schedule.VisibleSitesQuery
import com.zalsato.android.graphql.type.CoworkersFiltersInput
import com.zalsato.android.models.Site

class VisibleSitesViewModel: ViewModel() {
    val ipp = 10

    lateinit var organizationId: String
    lateinit var coworkersFiltersInput: CoworkersFiltersInput

    val items: MutableList<Site> = mutableListOf()
    var lastFetchedPage = 0
    var hasNextPage = false

    var searchQuery: String? = null

    private val visibleSitesParams = MutableLiveData<Map<String, Any>>()

    private val visibleSitesObservable: LiveData<Resource<VisibleSitesQuery.Member>> =
        Transformations.switchMap(visibleSitesParams, ::buildVisibleSitesObservable)

    fun visibleSitesObservable(): LiveData<Resource<VisibleSitesQuery.Member>> = visibleSitesObservable

    fun fetch(forceRefresh: Boolean = false) {
        // Without forceRefresh this only queries once, which keeps loaded pages when the call is
        // repeated.
        if (visibleSitesParams.value == null || forceRefresh) {
            hasNextPage = false
            lastFetchedPage = 0
            // Because lastFetchedPage was just zeroed, this always requests page 1.
            visibleSitesParams.value = mapOf(
                "organizationId" to organizationId,
                "filters" to coworkersFiltersInput,
                "page" to lastFetchedPage + 1
            )
        }
    }

    fun loadMore() {
        // This builds the same map without resetting, so with lastFetchedPage at 2 it requests
        // page 3.
        visibleSitesParams.value = mapOf(
            "organizationId" to organizationId,
            "filters" to coworkersFiltersInput,
            "page" to lastFetchedPage + 1
        )
    }

    private fun buildVisibleSitesObservable(params: Map<String, Any>): LiveData<Resource<VisibleSitesQuery.Member>> {
        return ScheduleRepository.visibleSites(
            params["organizationId"] as String,
            params["filters"] as CoworkersFiltersInput,
            params["page"] as Int
        )
    }
}
