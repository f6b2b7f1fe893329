/*
 * Wraps the open-shift GraphQL operations: each method builds one Apollo query or mutation from
 * its arguments and hands the call to ApiCallExecutor.enqueue, returning LiveData that carries the
 * Resource result. As an object it keeps no state between calls.
 */
package com.zalsato.android.features.open_shifts

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.ApplyOnOpenShiftsMutation
import com.zalsato.android.graphql.DeclineOpenShiftsMutation
import com.zalsato.android.graphql.OpenShiftsQuery
import com.zalsato.android.managers.ZalsatoApiClient
import org.joda.time.LocalDate

object OpenShiftsRepository {

    fun openShifts(organizationId: String, memberId: String, date: LocalDate?, page: Int): LiveData<Resource<OpenShiftsQuery.Data>> {
        // date and page are wrapped with toInput, while organizationId and memberId are passed as
        // they are.
        val query = OpenShiftsQuery(
            organizationId,
            memberId,
            date.toInput(),
            page.toInput()
        )

        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(query))
    }

    /**
     * All given ids go in a single mutation; declineOpenShifts below follows the same pattern.
     */
    fun applyToOpenShifts(shiftIds: List<String>): LiveData<Resource<ApplyOnOpenShiftsMutation.Data>> {
        val mutation = ApplyOnOpenShiftsMutation(shiftIds)

        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(mutation))
    }

    fun declineOpenShifts(shiftIds: List<String>): LiveData<Resource<DeclineOpenShiftsMutation.Data>> {
        val mutation = DeclineOpenShiftsMutation(shiftIds)

        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(mutation))
    }
}
