/*
 * Flow collector for the update submit mutation that forwards each emitted Resource directly to
 * the form fragment's update result handler, with no filtering.
 */
package com.zalsato.android.features.requests.leave.new_edit

import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.UpdateLeaveRequestMutation
import kotlinx.coroutines.flow.FlowCollector

class UpdateLeaveRequestCollector(private val fragment: NewEditLeaveRequestFormFragment) : FlowCollector<Resource<UpdateLeaveRequestMutation.SubmitRequest>> {
    override suspend fun emit(value: Resource<UpdateLeaveRequestMutation.SubmitRequest>) {
        fragment.onUpdateLeaveRequestResult(value)
    }
}
