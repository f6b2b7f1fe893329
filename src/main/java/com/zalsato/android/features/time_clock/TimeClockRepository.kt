/*
 * Wraps the two clock mutations sent from the mobile app. Each method builds its Apollo mutation,
 * hands the call to ApiCallExecutor.enqueue, and maps the response's payload to a Resource: the
 * error state when the payload's errors list is non-null, success otherwise. Callers get a
 * LiveData to observe rather than a direct result.
 */
package com.zalsato.android.features.time_clock

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.ClockInfoMobileMutation
import com.zalsato.android.graphql.ClockMobileMutation
import com.zalsato.android.graphql.type.ClockFromMobileInput
import com.zalsato.android.managers.ZalsatoApiClient

object TimeClockRepository {

    /**
     * The superiors' day notes are asked for only by supervisors and managers. A payload with a
     * non-null errors list is reported through Resource.errors with the whole payload.
     */
    fun clockInfo(clock: ClockFromMobileInput, isSupervisorOrManager: Boolean): LiveData<Resource<ClockInfoMobileMutation.ClockInfoMobile>> {
        val mutation = ClockInfoMobileMutation(clock = clock, withSuperiorsNote = isSupervisorOrManager.toInput())
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(mutation)) { response ->
            val clockInfoMobile = response.clockInfoMobile
            // Both branches carry the payload itself, so an observer can still read it on error. A
            // non-null but empty errors list still counts as an error.
            if (clockInfoMobile.errors != null) Resource.errors(clockInfoMobile) else Resource.success(clockInfoMobile)
        }
    }

    /**
     * Sends the clock itself, with no superiors' note flag. Its payload is mapped to error or
     * success by the same errors-null test as in clockInfo.
     */
    fun clock(clock: ClockFromMobileInput): LiveData<Resource<ClockMobileMutation.ClockMobile>> {
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(ClockMobileMutation(clock))) { response ->
            val clockMobile = response.clockMobile
            if (clockMobile.errors != null) Resource.errors(clockMobile) else Resource.success(clockMobile)
        }
    }
}
