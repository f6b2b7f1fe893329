/*
 * Flow collector for the decline mutation that hands each emitted Resource directly to the form
 * fragment's decline result handler. It neither filters nor transforms values.
 */
package com.zalsato.android.features.requests.leave.new_edit

import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.DeclineLeaveRequestMutation
import kotlinx.coroutines.flow.FlowCollector

class DeclineLeaveRequestCollector(private val fragment: NewEditLeaveRequestFormFragment) : FlowCollector<Resource<DeclineLeaveRequestMutation.DeclineLeaveRequest>> {
    override suspend fun emit(value: Resource<DeclineLeaveRequestMutation.DeclineLeaveRequest>) {
        fragment.onDeclineLeaveRequestResult(value)
    }
}
