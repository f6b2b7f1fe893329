/*
 * Forwards each Resource emitted by a create-time-entry mutation flow to the fragment's
 * onCreateTimeEntryResult, one call per emitted value.
 */
package com.zalsato.android.features.timesheets.time_entry

import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.CreateTimeEntryMutation

import kotlinx.coroutines.flow.FlowCollector

class CreateTimeEntryCollector(private val fragment: NewEditTimeEntryFragment) : FlowCollector<Resource<CreateTimeEntryMutation.CreateTimeEntry>> {
    override suspend fun emit(value: Resource<CreateTimeEntryMutation.CreateTimeEntry>) {
        fragment.onCreateTimeEntryResult(value)
    }
}
