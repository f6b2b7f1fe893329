/*
 * Passes query data to the fragment's view model updateData and returns that call's Boolean result
 * unchanged.
 */
package com.zalsato.android.features.requests.leave.new_edit

import com.apollographql.apollo.api.Query

class UpdateDataAction(private val fragment: NewEditLeaveRequestFormFragment) : (Query.Data) -> Boolean {
    override fun invoke(data: Query.Data): Boolean {
        return fragment.viewModel.updateData(data)
    }
}
