/*
 * Flow collector for the create-and-approve submit mutation. Each emitted Resource goes unchanged
 * to the fragment's matching result handler, and the flow's next value is not delivered until that
 * handler returns.
 */
package com.zalsato.android.features.requests.leave.new_edit

import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.CreateAndApproveLeaveRequestMutation
import kotlinx.coroutines.flow.FlowCollector

class CreateAndApproveLeaveRequestCollector(private val fragment: NewEditLeaveRequestFormFragment) : FlowCollector<Resource<CreateAndApproveLeaveRequestMutation.SubmitRequest>> {
    override suspend fun emit(value: Resource<CreateAndApproveLeaveRequestMutation.SubmitRequest>) {
        fragment.onCreateAndApproveLeaveRequestResult(value)
    }
}
