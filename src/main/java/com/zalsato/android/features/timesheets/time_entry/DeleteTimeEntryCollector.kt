/*
 * Forwards each Resource emitted by a delete-time-entry mutation flow to the fragment's
 * onDeleteTimeEntryResult, one call per emitted value.
 */
package com.zalsato.android.features.timesheets.time_entry

import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.DeleteTimeEntryMutation

import kotlinx.coroutines.flow.FlowCollector

class DeleteTimeEntryCollector(private val fragment: NewEditTimeEntryFragment) : FlowCollector<Resource<DeleteTimeEntryMutation.DeleteTimeEntry>> {
    override suspend fun emit(value: Resource<DeleteTimeEntryMutation.DeleteTimeEntry>) {
        fragment.onDeleteTimeEntryResult(value)
    }
}
