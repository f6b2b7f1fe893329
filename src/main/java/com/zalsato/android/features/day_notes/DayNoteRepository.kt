/*
 * Builds the day notes query for one organization and one page and passes it to the shared API
 * executor, whose LiveData hands the resource back to the caller.
 */
package com.zalsato.android.features.day_notes

import androidx.lifecycle.LiveData
import com.zalsato.android.api.ApiCallExecutor
import com.zalsato.android.api.Resource
import com.zalsato.android.graphql.MemberDayNotesQuery
import com.zalsato.android.managers.ZalsatoApiClient
import com.apollographql.apollo.api.Optional

/**
 * The member's day notes, one page at a time.
 */
object DayNoteRepository {

    fun dayNotes(organizationId: String, page: Int): LiveData<Resource<MemberDayNotesQuery.Data>> {
        // Optional.present marks the page as set, so it is always sent with the query.
        return MemberDayNotesQuery(organizationId, Optional.present(page)).let {
            ApiCallExecutor.enqueue(ZalsatoApiClient.apolloClient.query(it))
        }
    }
}
