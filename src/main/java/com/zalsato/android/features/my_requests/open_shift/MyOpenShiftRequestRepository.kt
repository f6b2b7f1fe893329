/*
 * Wraps the two open-shift request GraphQL calls on the shared Apollo client in LiveData Resource
 * streams through ApiCallExecutor.enqueue. One call queries a single member's open-shift request
 * by organization, member and request id, and the other runs a mutation that leaves that request.
 */
package com.zalsato.android.features.my_requests.open_shift

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.LeaveOpenShiftRequestMutation
import com.zalsato.android.graphql.MyOpenShiftRequestQuery
import com.zalsato.android.managers.ZalsatoApiClient

object MyOpenShiftRequestRepository {
    fun myOpenShiftRequest(organizationId: String, memberId: String, requestId: String): LiveData<Resource<MyOpenShiftRequestQuery.Data>> {
        val query = MyOpenShiftRequestQuery(organizationId, memberId, requestId)
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(query))
    }

    fun leaveOpenShiftRequest(requestId: String): LiveData<Resource<LeaveOpenShiftRequestMutation.LeaveOpenShiftRequest>> {
        val mutation = LeaveOpenShiftRequestMutation(id = requestId)
        // The mutation payload carries its own errors field, so a response that arrives normally
        // can still become an error Resource; only a null errors field counts as success, and the
        // payload is passed on in both cases.
        return ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.mutation(mutation)) { response ->
            response.leaveOpenShiftRequest.let { result ->
                if (result.errors != null) {
                    Resource.errors(result)
                } else {
                    Resource.success(result)
                }
            }
        }
    }
}
