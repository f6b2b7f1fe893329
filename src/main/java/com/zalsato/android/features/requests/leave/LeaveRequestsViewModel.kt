/*
 * Keeps the filter state for a list of leave requests and feeds it to a paginated fetcher. The
 * `params` lambda reads the current organization, status, order and query each time a page is
 * requested. `onDataRequested` casts those map entries back to their types to call the repository.
 * Status and order can be saved to a Bundle and restored from it. `organizationId` must be set
 * before the first fetch and before `provideRequestsManagerMember` is called.
 */
package com.zalsato.android.features.requests.leave

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.requests.filters.RequestFilterOrder
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.RequestsManageable

class LeaveRequestsViewModel : ViewModel(), RequestsManageable {
    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException, both in the fetcher's params and in
     * provideRequestsManagerMember.
     */
    lateinit var organizationId: String
    var query: String? = null
    /**
     * Starts at pending; a null status is passed to the repository as null.
     */
    var status: RequestStatus? = RequestStatus.pending
    var order = RequestFilterOrder.DATE

    val items = mutableListOf<LeaveRequestItem>()

    /**
     * The map keys here must match the keys and casts in onDataRequested. The text query travels
     * under "queryText" and the page number comes from the fetcher's pagination.
     */
    val leaveRequests = PaginatedDataFetcher(
        params = { pagination ->
            mapOf(
                "organizationId" to organizationId,
                "status" to status,
                "order" to order,
                "queryText" to query,
                "page" to pagination.page
            )
        },
        onDataRequested = { params ->
            LeaveRequestsRepository.leaveRequests(
                organizationId = params["organizationId"] as String,
                status = params["status"] as RequestStatus?,
                order = params["order"] as RequestFilterOrder,
                query = params["queryText"] as String?,
                page = params["page"] as Int
            )
        }
    )

    fun writeTo(bundle: Bundle) {
        bundle.putSerializable(Extras.REQUEST_STATUS, status)
        bundle.putSerializable(Extras.REQUEST_ORDER, order)
    }

    /**
     * Restores what writeTo saved. A missing status reads back as null, but a missing order throws
     * NullPointerException through the `!!`.
     */
    fun readFrom(bundle: Bundle) {
        status = BundleCompat.getSerializable(bundle, Extras.REQUEST_STATUS, RequestStatus::class.java)
        order = BundleCompat.getSerializable(bundle, Extras.REQUEST_ORDER, RequestFilterOrder::class.java)!!
    }

    override fun provideRequestsManagerMember(): SessionQuery.Member? {
        return Session.getMemberByOrganizationId(organizationId)
    }
}
