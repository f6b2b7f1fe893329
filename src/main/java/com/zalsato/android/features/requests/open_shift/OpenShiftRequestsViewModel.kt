/*
 * Holds the filters and collected items for the open shift requests list and feeds them to a
 * PaginatedDataFetcher, which loads each page through OpenShiftRequestsRepository. organizationId
 * is lateinit, so it must be set before the fetcher builds params or provideSchedulerManagerMember
 * runs. writeTo and readFrom save and restore the three filters through a Bundle.
 */
package com.zalsato.android.features.requests.open_shift

import android.os.Bundle

import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel

import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.graphql.OpenShiftRequestsQuery
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SchedulerManageable

import org.joda.time.LocalDate

class OpenShiftRequestsViewModel : ViewModel(), SchedulerManageable {
    lateinit var organizationId: String

    /**
     * Starts as pending, but readFrom replaces it with whatever the bundle holds.
     */
    var status: RequestStatus? = RequestStatus.pending
    var date: LocalDate? = null
    var query: String? = null
    val openShiftRequestItems = mutableListOf<OpenShiftRequestItem>()

    /**
     * params reads the current fields each time it is built, so a changed filter applies to the
     * next page requested. Its keys must match the ones onDataRequested reads, for example query
     * is stored under "queryText". A missing key makes the non-null casts to String or Int throw,
     * while the nullable casts yield null.
     */
    val openShiftRequests = PaginatedDataFetcher(
        params = {
            mapOf(
                "organizationId" to organizationId,
                "status" to status,
                "date" to date,
                "queryText" to query,
                "page" to it.page,
            )
        },
        onDataRequested = { params ->
            OpenShiftRequestsRepository.openShiftRequests(
                organizationId = params["organizationId"] as String,
                status = params["status"] as RequestStatus?,
                date = params["date"] as LocalDate?,
                query = params["queryText"] as String?,
                page = params["page"] as Int,
            )
        }
    )

    // region Bundle
    fun writeTo(bundle: Bundle) {
        // organizationId and openShiftRequestItems are not written, so the owner has to restore
        // them separately.
        bundle.putSerializable(Extras.DATE, date)
        bundle.putString(Extras.QUERY, query)
        bundle.putSerializable(Extras.REQUEST_STATUS, status)
    }

    fun readFrom(bundle: Bundle) {
        // All three filters are overwritten, and a key missing from the bundle yields null, so
        // status becomes null rather than staying pending.
        date = BundleCompat.getSerializable(bundle, Extras.DATE, LocalDate::class.java)
        query = bundle.getString(Extras.QUERY)
        status = BundleCompat.getSerializable(bundle, Extras.REQUEST_STATUS, RequestStatus::class.java)
    }
    // endregion

    override fun provideSchedulerManagerMember(): SessionQuery.Member? {
        return Session.getMemberByOrganizationId(organizationId)
    }
}
