/*
 * Exposes the user's schedule query result as LiveData driven by a map of request parameters.
 * fetchMySchedule publishes a map holding the organization id and four dates. The switchMap below
 * turns each published map into a new ScheduleRepository.mySchedule LiveData, and observers of
 * myScheduleObservable follow that LiveData.
 */
package com.zalsato.android.features.schedule.my_schedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.zalsato.android.api.Resource
import com.zalsato.android.features.schedule.ScheduleRepository
import com.zalsato.android.graphql.Schedule.MyScheduleQuery

import org.joda.time.LocalDate

class MyScheduleViewModel : ViewModel() {

    /**
     * Keys written in fetchMySchedule must match the keys and types read back in the switchMap, or
     * the casts there throw.
     */
    private val myScheduleParams = MutableLiveData<Map<String, Any>>()
    private val myScheduleObservable: LiveData<Resource<MyScheduleQuery.Data>> = Transformations.switchMap(myScheduleParams) { params ->
        val organizationId = params["organizationId"] as String
        val from = params["from"] as LocalDate
        val to = params["to"] as LocalDate
        val shiftDatesFrom = params["shiftDatesFrom"] as LocalDate
        val shiftDatesTo = params["shiftDatesTo"] as LocalDate

        return@switchMap ScheduleRepository.mySchedule(organizationId, from, to, shiftDatesFrom, shiftDatesTo)
    }

    fun myScheduleObservable(): LiveData<Resource<MyScheduleQuery.Data>> = myScheduleObservable

    fun fetchMySchedule(organizationId: String, from: LocalDate, to: LocalDate, shiftDatesFrom: LocalDate, shiftDatesTo: LocalDate, forceRefresh: Boolean = false) {
        // Only the first call, or a call with forceRefresh, publishes parameters. A later plain
        // call with different dates is ignored and the earlier query stays.
        if (myScheduleParams.value == null || forceRefresh) {
            val params = mapOf(
                "organizationId" to organizationId,
                "from" to from,
                "to" to to,
                "shiftDatesFrom" to shiftDatesFrom,
                "shiftDatesTo" to shiftDatesTo
            )
            this.myScheduleParams.value = params
        }
    }
}
