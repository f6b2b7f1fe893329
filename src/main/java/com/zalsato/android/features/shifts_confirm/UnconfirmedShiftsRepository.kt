/*
 * Wraps the two GraphQL calls of the unconfirmed-shifts feature. Each builds its operation on the
 * shared Apollo client and hands it to ApiCallExecutor.enqueue, which returns LiveData carrying a
 * Resource.
 */
package com.zalsato.android.features.shifts_confirm

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.ConfirmShiftsMutation
import com.zalsato.android.graphql.UnconfirmedShiftsQuery
import com.zalsato.android.managers.ZalsatoApiClient

object UnconfirmedShiftsRepository {

    fun unconfirmedShifts(
        organizationId: String,
        memberId: String,
        page: Int
    ): LiveData<Resource<UnconfirmedShiftsQuery.Data>> {
        val apolloCall = ZalsatoApiClient.apolloClient.query(
            UnconfirmedShiftsQuery(
                organizationId,
                memberId,
                page.toInput()
            )
        )
        // With no mapper, the result type is the query's whole Data object.
        return ApiCallExecutor.enqueue(apolloCall)
    }

    fun confirmShifts(shiftIds: List<String>): LiveData<Resource<ConfirmShiftsMutation.BulkConfirmShifts>> {
        val apolloCall = ZalsatoApiClient.apolloClient.mutation(
            ConfirmShiftsMutation(
                shiftIds = shiftIds
            )
        )
        // The mapper narrows the mutation result to its bulkConfirmShifts field and wraps it as a
        // success Resource.
        return ApiCallExecutor.enqueue(apolloCall) {
            Resource.success(it.bulkConfirmShifts)
        }
    }
}
