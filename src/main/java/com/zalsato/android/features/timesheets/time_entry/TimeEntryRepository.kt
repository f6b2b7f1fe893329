/*
 * Builds GraphQL queries and mutations for time entries and hands them to ApiCallExecutor through
 * the shared Apollo client. Queries return LiveData of Resource-wrapped data through enqueue.
 * Mutations are suspend functions that return a Flow through enqueueCoroutine, using a mapper that
 * turns the mutation payload into Resource.errors when its errors field is non-null and into
 * Resource.success otherwise.
 */
package com.zalsato.android.features.timesheets.time_entry

import androidx.lifecycle.LiveData

import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.CreateTimeEntryMutation
import com.zalsato.android.graphql.DeleteTimeEntryMutation
import com.zalsato.android.graphql.EditTimeEntryFormQuery
import com.zalsato.android.graphql.NewTimeEntryFormQuery
import com.zalsato.android.graphql.TimeEntryQuery
import com.zalsato.android.graphql.UpdateTimeEntryMutation
import com.zalsato.android.managers.ZalsatoApiClient

import kotlinx.coroutines.flow.Flow

object TimeEntryRepository {
    fun timeEntry(organizationId: String, memberId: String, entryId: String): LiveData<Resource<TimeEntryQuery.Data>> {
        return TimeEntryQuery(organizationId, memberId, entryId).let {
            val call = ZalsatoApiClient.apolloClient.query(it)
            ApiCallExecutor.enqueue(call)
        }
    }

    fun newTimeEntryForm(organizationId: String, memberId: String): LiveData<Resource<NewTimeEntryFormQuery.Data>> {
        return NewTimeEntryFormQuery(organizationId, memberId).let {
            val call = ZalsatoApiClient.apolloClient.query(it)
            ApiCallExecutor.enqueue(call)
        }
    }

    /**
     * Unlike newTimeEntryForm, the edit form query also needs the entry id.
     */
    fun editTimeEntryForm(organizationId: String, memberId: String, entryId: String): LiveData<Resource<EditTimeEntryFormQuery.Data>> {
        return EditTimeEntryFormQuery(organizationId, memberId, entryId).let {
            val call = ZalsatoApiClient.apolloClient.query(it)
            ApiCallExecutor.enqueue(call)
        }
    }

    suspend fun createTimeEntry(timeEntryForm: NewEditTimeEntryForm, organizationId: String): Flow<Resource<CreateTimeEntryMutation.CreateTimeEntry>> {
        // The form becomes mutation input through toInput with the organization id.
        return CreateTimeEntryMutation(timeEntryForm.toInput(organizationId)).let {
            val call = ZalsatoApiClient.apolloClient.mutation(it)
            ApiCallExecutor.enqueueCoroutine(call) { data ->
                val createTimeEntry = data.createTimeEntry
                // A non-null errors field, even an empty list, yields Resource.errors carrying the
                // whole payload, so the collector receives the payload on both branches.
                if (createTimeEntry.errors != null) Resource.errors(createTimeEntry) else Resource.success(createTimeEntry)
            }
        }
    }

    suspend fun updateTimeEntry(timeEntryForm: NewEditTimeEntryForm, organizationId: String, entryId: String): Flow<Resource<UpdateTimeEntryMutation.UpdateTimeEntry>> {
        // Uses the same form conversion as createTimeEntry, and the entry id goes in as a separate
        // mutation argument to select the entry to update.
        val input = timeEntryForm.toInput(organizationId)
        return UpdateTimeEntryMutation(entryId, input).let {
            val call = ZalsatoApiClient.apolloClient.mutation(it)
            ApiCallExecutor.enqueueCoroutine(call) { data ->
                val updateTimeEntry = data.updateTimeEntry
                if (updateTimeEntry.errors != null) Resource.errors(updateTimeEntry) else Resource.success(updateTimeEntry)
            }
        }
    }

    suspend fun deleteTimeEntry(entryId: String): Flow<Resource<DeleteTimeEntryMutation.DeleteTimeEntry>> {
        // Delete needs only the entry id; no organization id or form is sent.
        return DeleteTimeEntryMutation(entryId).let {
            val call = ZalsatoApiClient.apolloClient.mutation(it)
            ApiCallExecutor.enqueueCoroutine(call) { data ->
                val deleteTimeEntry = data.deleteTimeEntry
                if (deleteTimeEntry.errors != null) Resource.errors(deleteTimeEntry) else Resource.success(deleteTimeEntry)
            }
        }
    }
}
