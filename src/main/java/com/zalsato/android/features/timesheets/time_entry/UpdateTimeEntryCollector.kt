/*
 * Forwards each Resource emitted by an update-time-entry mutation flow to the fragment's
 * onUpdateTimeEntryResult, one call per emitted value.
 */
package com.zalsato.android.features.timesheets.time_entry

import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.UpdateTimeEntryMutation

import kotlinx.coroutines.flow.FlowCollector

class UpdateTimeEntryCollector(private val fragment: NewEditTimeEntryFragment) : FlowCollector<Resource<UpdateTimeEntryMutation.UpdateTimeEntry>> {
    override suspend fun emit(value: Resource<UpdateTimeEntryMutation.UpdateTimeEntry>) {
        fragment.onUpdateTimeEntryResult(value)
    }
}
