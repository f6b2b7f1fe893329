/*
 * Flow collector for the cancel mutation that passes each emitted Resource unchanged to the form
 * fragment's cancel result handler. It keeps no state and filters no values.
 */
package com.zalsato.android.features.requests.leave.new_edit

import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.CancelLeaveRequestMutation
import kotlinx.coroutines.flow.FlowCollector

class CancelLeaveRequestCollector(private val fragment: NewEditLeaveRequestFormFragment) : FlowCollector<Resource<CancelLeaveRequestMutation.CancelLeaveRequest>> {
    override suspend fun emit(value: Resource<CancelLeaveRequestMutation.CancelLeaveRequest>) {
        fragment.onCancelLeaveRequestResult(value)
    }
}
