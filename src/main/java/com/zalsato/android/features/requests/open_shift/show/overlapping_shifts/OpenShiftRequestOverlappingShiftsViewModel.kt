/*
 * Loads one member's shifts that overlap an open shift request, page by page, and deletes or
 * converts the selected ones. The paginated fetcher asks the repository with the organization,
 * request and member ids. updateData then records the member's request entry id and passes the
 * shift summaries and pagination to the shared base. Delete and convert send the selected shift
 * ids against that entry id, so both need a successful updateData first.
 */
package com.zalsato.android.features.requests.open_shift.show.overlapping_shifts

import android.content.Context
import android.os.Bundle
import com.zalsato.android.features.overlapping_shifts.OverlappingShiftsViewModel
import com.zalsato.android.features.requests.open_shift.OpenShiftRequestsRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.graphql.OpenShiftRequestConflictsQuery
import com.zalsato.android.models.Pagination
import com.zalsato.android.utils.Extras

/**
 * The shifts of one volunteer that overlap the open shift asked for, deleted or made open shifts
 * through the volunteer's entry of the request.
 */
class OpenShiftRequestOverlappingShiftsViewModel : OverlappingShiftsViewModel<OpenShiftRequestConflictsQuery.Data>() {

    /**
     * Set in setDataFromArguments and read by the fetcher on every page request.
     */
    lateinit var memberId: String

    /** The volunteer's entry of the request, known once its shifts are read. */
    private var requestMemberId: String? = null

    override val overlappingShiftsFetcher = PaginatedDataFetcher(
        params = { mapOf<String, Any?>("page" to it.page) },
        onDataRequested = { OpenShiftRequestsRepository.overlappingShifts(organizationId, requestId, memberId, it["page"] as Int) }
    )

    /**
     * The selected ids are copied to a list when the call is made; requestMemberId!! throws if
     * updateData has not stored an entry id yet.
     */
    override val deleteShifts = DataFetcher({ selectedShiftIds.toList() }) {
        OpenShiftRequestsRepository.deleteShifts(requestMemberId!!, it)
    }

    override val convertShifts = DataFetcher({ selectedShiftIds.toList() }) {
        OpenShiftRequestsRepository.convertShifts(requestMemberId!!, it)
    }

    /**
     * The base reads its own arguments first; a missing member id then throws here.
     */
    override fun setDataFromArguments(arguments: Bundle) {
        super.setDataFromArguments(arguments)
        memberId = arguments.getString(Extras.MEMBER_ID)!!
    }

    fun updateData(context: Context, data: OpenShiftRequestConflictsQuery.Data) {
        // A response without an organization, request or member entry returns early, leaving the
        // previous state as it was.
        val member = data.organization?.openShiftRequest?.openShiftRequestMember ?: return
        requestMemberId = member.openShiftRequestMemberFragment.id
        with(member.overlappingShifts) {
            // Each summary fragment is unwrapped, and page, hasNextPage and totalCount are copied
            // from the query into a Pagination.
            updateData(context, items.map { it.shiftSummaryFragment }, Pagination(page = page, hasNextPage = hasNextPage, totalCount = totalCount))
        }
    }
}
