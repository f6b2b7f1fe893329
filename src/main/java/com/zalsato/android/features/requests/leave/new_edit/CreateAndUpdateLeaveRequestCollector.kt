/*
 * Flow collector for the create-and-update submit mutation. It forwards every emitted Resource,
 * whatever its state, straight to the fragment's matching result handler, and keeps no state of
 * its own.
 */
package com.zalsato.android.features.requests.leave.new_edit

import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.CreateAndUpdateLeaveRequestMutation
import kotlinx.coroutines.flow.FlowCollector

class CreateAndUpdateLeaveRequestCollector(private val fragment: NewEditLeaveRequestFormFragment) : FlowCollector<Resource<CreateAndUpdateLeaveRequestMutation.SubmitRequest>> {
    override suspend fun emit(value: Resource<CreateAndUpdateLeaveRequestMutation.SubmitRequest>) {
        fragment.onCreateAndUpdateLeaveRequestResult(value)
    }
}
