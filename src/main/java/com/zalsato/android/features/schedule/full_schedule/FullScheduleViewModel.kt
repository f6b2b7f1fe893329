/*
 * Runs the paginated full-schedule query by pushing parameter maps into a LiveData that switchMap
 * turns into ScheduleRepository.fullSchedule calls. fetchFullSchedule starts from fresh
 * Pagination, and loadMoreFullSchedule advances the shared pagination page before it builds its
 * map. Observers of fullScheduleObservable() only ever see the newest query's LiveData.
 * schedulerFilters, lastFetchedPage and scheduleItems are kept for callers and are not changed by
 * these methods.
 */
package com.zalsato.android.features.schedule.full_schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.zalsato.android.api.Resource
import com.zalsato.android.features.schedule.ScheduleItem
import com.zalsato.android.features.schedule.ScheduleRepository
import com.zalsato.android.graphql.Schedule.FullScheduleQuery
import com.zalsato.android.graphql.type.CoworkersFiltersInput
import com.zalsato.android.models.Pagination
import com.zalsato.android.models.ScheduleFiltersForm

class FullScheduleViewModel: ViewModel() {
    var schedulerFilters = ScheduleFiltersForm()
    var lastFetchedPage = 0
    var pagination = Pagination()
    /**
     * The keys written here must match the casts in buildFullScheduleObservable, or a mismatched
     * value type throws ClassCastException there.
     */
    private val fullScheduleParams = MutableLiveData<Map<String, Any>>()
    var scheduleItems: MutableList<ScheduleItem> = mutableListOf()

    // Each new set of params triggers a new repository query
    private val fullScheduleObservable: LiveData<Resource<FullScheduleQuery.Member>> =
        Transformations.switchMap(fullScheduleParams, ::buildFullScheduleObservable)

    /**
     * Exposed with the read-only LiveData type so callers can observe but cannot push results
     * themselves.
     */
    fun fullScheduleObservable(): LiveData<Resource<FullScheduleQuery.Member>> = fullScheduleObservable

    fun fetchFullSchedule(organizationId: String, coworkersFiltersInput: CoworkersFiltersInput, forceRefresh: Boolean = false) {
        // Without forceRefresh a repeat call does nothing once params exist, so the screen can
        // call it again while this ViewModel survives without starting a second query.
        if (fullScheduleParams.value == null || forceRefresh) {
            lastFetchedPage = 0
            // A new Pagination puts page and ipp back to their defaults before they are copied
            // into the map.
            pagination = Pagination()
            val params: MutableMap<String, Any> = mutableMapOf()
            params["organizationId"] = organizationId
            params["filters"] = coworkersFiltersInput
            params["page"] = pagination.page
            params["ipp"] = pagination.ipp
            // Setting the value must happen on the main thread, and it makes switchMap drop the
            // previous repository LiveData.
            fullScheduleParams.value = params
        }
    }

    fun loadMoreFullSchedule(organizationId: String, coworkersFiltersInput: CoworkersFiltersInput) {
        // The page is incremented before it is copied, so if page was 1 the request asks for page
        // 2.
        pagination.page += 1
        val params: MutableMap<String, Any> = mutableMapOf()
        params["organizationId"] = organizationId
        params["filters"] = coworkersFiltersInput
        params["page"] = pagination.page
        params["ipp"] = pagination.ipp
        fullScheduleParams.value = params
    }

    private fun buildFullScheduleObservable(params: Map<String, Any>): LiveData<Resource<FullScheduleQuery.Member>> {
        return ScheduleRepository.fullSchedule(
            params["organizationId"] as String,
            params["filters"] as CoworkersFiltersInput,
            params["page"] as Int,
            params["ipp"] as Int
        )
    }
}
