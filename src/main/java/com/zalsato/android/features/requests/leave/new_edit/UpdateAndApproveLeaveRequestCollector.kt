/*
 * Flow collector for the update-and-approve submit mutation. Each emitted Resource, in whatever
 * state, goes unchanged to the fragment's matching result handler, and the collector itself keeps
 * no state.
 */
package com.zalsato.android.features.requests.leave.new_edit

import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.UpdateAndApproveLeaveRequestMutation
import kotlinx.coroutines.flow.FlowCollector

class UpdateAndApproveLeaveRequestCollector(private val fragment: NewEditLeaveRequestFormFragment) : FlowCollector<Resource<UpdateAndApproveLeaveRequestMutation.SubmitRequest>> {
    override suspend fun emit(value: Resource<UpdateAndApproveLeaveRequestMutation.SubmitRequest>) {
        fragment.onUpdateAndApproveLeaveRequestResult(value)
    }
}
