/*
 * Keeps the filter state for the availability request list and feeds it to a PaginatedDataFetcher.
 * The fetcher's params lambda snapshots the current fields for each page. Its onDataRequested
 * lambda casts them back and calls the repository. writeTo and readFrom carry the three filters
 * through a Bundle, while organizationId has to be assigned separately before any fetch or member
 * lookup.
 */
package com.zalsato.android.features.requests.availability

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.requests.filters.RequestFilterOrder
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.graphql.AvailabilityRequestsQuery
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.RequestsManageable

class AvailabilityRequestsViewModel(
) : ViewModel(), RequestsManageable {

    /**
     * Reading this before it is assigned throws, and both the fetcher and
     * provideRequestsManagerMember read it.
     */
    lateinit var organizationId: String
    var query: String? = null
    /**
     * New screens start filtered to pending requests sorted by date; a null status is passed on to
     * the query as is.
     */
    var status: RequestStatus? = RequestStatus.pending
    var order: RequestFilterOrder = RequestFilterOrder.DATE
    val availabilityRequestItems = mutableListOf<AvailabilityRequestItem>()

    /**
     * Params are read from the fields each time a page is built, so filter changes apply to the
     * next request, and each map key must match its cast below.
     */
    val availabilityRequests = PaginatedDataFetcher(
        params = {
            mapOf(
                "organizationId" to organizationId,
                "status" to status,
                "order" to order,
                "queryText" to query,
                "page" to it.page,
            )
        },
        onDataRequested = { params ->
            AvailabilityRequestsRepository.availabilityRequests(
                organizationId = params["organizationId"] as String,
                status = params["status"] as RequestStatus?,
                order = params["order"] as RequestFilterOrder,
                query = params["queryText"] as String?,
                page = params["page"] as Int,
            )
        }
    )

    /**
     * Only the three filters are saved; organizationId and the loaded items are not.
     */
    fun writeTo(bundle: Bundle) {
        bundle.putString(Extras.QUERY, query)
        bundle.putSerializable(Extras.REQUEST_STATUS, status)
        bundle.putSerializable(Extras.REQUEST_ORDER, order)
    }

    fun readFrom(bundle: Bundle) {
        query = bundle.getString(Extras.QUERY)
        status = BundleCompat.getSerializable(bundle, Extras.REQUEST_STATUS, RequestStatus::class.java)
        // The !! throws when the bundle holds no order, for example one never filled by writeTo,
        // whereas a missing status simply becomes null.
        order = BundleCompat.getSerializable(bundle, Extras.REQUEST_ORDER, RequestFilterOrder::class.java)!!
    }

    override fun provideRequestsManagerMember(): SessionQuery.Member? {
        return Session.getMemberByOrganizationId(organizationId)
    }
}
