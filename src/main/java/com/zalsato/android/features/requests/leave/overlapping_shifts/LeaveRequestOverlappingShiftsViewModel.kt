/*
 * Backs the overlapping-shifts screen for a leave request, in either new or edit mode, by choosing
 * per mode which fetchers list the overlapping shifts and delete or convert the selected ones.
 * setDataFromArguments must run first, because it fills organizationId, leaveRequestId, memberId
 * and the draft form that the fetchers' params lambdas read. isEdit is true when a request id was
 * passed, and it decides through the three overriding getters which fetcher the base class uses.
 * Query results come back through updateData, which narrows the generic Query.Data to the new or
 * edit query type and passes shift summaries and pagination to the base class.
 */
package com.zalsato.android.features.requests.leave.overlapping_shifts

import android.content.Context
import android.os.Bundle

import androidx.core.os.BundleCompat

import com.zalsato.android.features.overlapping_shifts.OverlappingShiftsViewModel
import com.zalsato.android.features.requests.leave.LeaveRequestsRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.graphql.DeleteOverlappingShiftsForNewLeaveRequestMutation
import com.zalsato.android.graphql.DeleteOverlappingShiftsMutation
import com.zalsato.android.graphql.EditLeaveRequestOverlappingShiftsQuery
import com.zalsato.android.graphql.NewLeaveRequestOverlappingShiftsQuery
import com.zalsato.android.graphql.TransferOverlappingShiftsForNewLeaveRequestMutation
import com.zalsato.android.graphql.TransferOverlappingShiftsMutation
import com.zalsato.android.graphql.fragment.OverlappingShiftsFragment
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.zalsato.android.models.LeaveRequestDraftForm
import com.zalsato.android.models.Pagination
import com.zalsato.android.utils.Extras
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query

class LeaveRequestOverlappingShiftsViewModel : OverlappingShiftsViewModel<Query.Data>() {

    // Initialized in setDataFromArguments
    private var leaveRequestForm: LeaveRequestDraftForm? = null

    /**
     * Null means a new request. Any non-null value switches all three getters to the edit fetchers
     * through isEdit.
     */
    var leaveRequestId: String? = null
    /**
     * Read only by the new-mode list fetcher, where it is cast to String, so new mode needs
     * Extras.MEMBER_ID in the arguments.
     */
    var memberId: String? = null

    /**
     * The params are rebuilt for each page request from current state, with the page number taken
     * from the lambda's argument. The form is asserted with !!, so new mode cannot run without a
     * draft form.
     */
    private val newOverlappingShiftsFetcher = PaginatedDataFetcher(
        params = {
            mapOf<String, Any?>(
                "organizationId" to organizationId,
                "memberId" to memberId,
                "leaveRequest" to leaveRequestForm!!.toInput(),
                "page" to it.page
            )
        },
        onDataRequested = {
            LeaveRequestsRepository.newOverlappingShifts(
                it["organizationId"] as String,
                it["memberId"] as String,
                it["leaveRequest"] as LeaveRequestInput,
                it["page"] as Int,
            )
        }
    )

    /**
     * Edit mode treats the form as optional: a missing draft reaches the repository as a null
     * LeaveRequestInput. leaveRequestId is cast to String, which holds because this fetcher is
     * only chosen when isEdit is true.
     */
    private val editOverlappingShiftsFetcher = PaginatedDataFetcher(
        params = {
            mapOf<String, Any?>(
                "organizationId" to organizationId,
                "leaveRequestId" to leaveRequestId,
                "leaveRequest" to leaveRequestForm?.toInput(),
                "page" to it.page
            )
        },
        onDataRequested = {
            LeaveRequestsRepository.editOverlappingShifts(
                it["organizationId"] as String,
                it["leaveRequestId"] as String,
                it["leaveRequest"] as LeaveRequestInput?,
                it["page"] as Int,
            )
        }
    )

    private val newDeleteShifts = DataFetcher(
        {
            // toList snapshots the selection when the request is built, so later selection changes
            // do not alter the sent ids.
            mapOf(
                "shiftIds" to selectedShiftIds.toList(),
                "leaveRequestInput" to leaveRequestForm!!.toInput()
            )
        },
        {
            // The unchecked list cast falls back to an empty list when the entry is not a list.
            LeaveRequestsRepository.deleteShiftsForNewLeaveRequest(
                it["shiftIds"] as? List<String> ?: emptyList(),
                it["leaveRequestInput"] as LeaveRequestInput,
            )
        }
    )

    private val editDeleteShifts = DataFetcher(
        {
            mapOf(
                "leaveRequestId" to leaveRequestId,
                "shiftIds" to selectedShiftIds.toList(),
                "leaveRequestInput" to leaveRequestForm?.toInput()
            )
        },
        {
            // The draft input is read with as?, so a null form sends no input alongside the
            // request id.
            LeaveRequestsRepository.deleteShifts(
                it["leaveRequestId"] as String,
                it["shiftIds"] as? List<String> ?: emptyList(),
                it["leaveRequestInput"] as? LeaveRequestInput,
            )
        }
    )

    private val newConvertShifts = DataFetcher(
        {
            mapOf(
                "shiftIds" to selectedShiftIds.toList(),
                "leaveRequestInput" to leaveRequestForm!!.toInput()
            )
        },
        {
            // Mirrors newDeleteShifts but converts the selected shifts instead of deleting them.
            LeaveRequestsRepository.convertShiftsForNewLeaveRequest(
                it["shiftIds"] as? List<String> ?: emptyList(),
                it["leaveRequestInput"] as LeaveRequestInput,
            )
        }
    )

    private val editConvertShifts = DataFetcher(
        {
            mapOf(
                "leaveRequestId" to leaveRequestId,
                "shiftIds" to selectedShiftIds.toList(),
                "leaveRequestInput" to leaveRequestForm?.toInput()
            )
        },
        {
            LeaveRequestsRepository.convertShifts(
                it["leaveRequestId"] as String,
                it["shiftIds"] as? List<String> ?: emptyList(),
                it["leaveRequestInput"] as? LeaveRequestInput,
            )
        }
    )

    /**
     * Decided solely by whether setDataFromArguments found a request id.
     */
    fun isEdit() = leaveRequestId != null

    /**
     * The getter is evaluated on every access, so it always follows the current value of
     * leaveRequestId.
     */
    override val overlappingShiftsFetcher: PaginatedDataFetcher<out Map<String, Any?>, out Query.Data>
        get() = if (isEdit()) editOverlappingShiftsFetcher else newOverlappingShiftsFetcher

    override val deleteShifts: DataFetcher<out Map<String, Any?>, out Mutation.Data>
        get() = if (isEdit()) editDeleteShifts else newDeleteShifts

    override val convertShifts: DataFetcher<out Map<String, Any?>, out Mutation.Data>
        get() = if (isEdit()) editConvertShifts else newConvertShifts

    override fun setDataFromArguments(arguments: Bundle) {
        // The organization id is mandatory. A missing extra throws here, before any fetcher reads
        // it.
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        leaveRequestId = arguments.getString(Extras.REQUEST_ID)
        memberId = arguments.getString(Extras.MEMBER_ID)
        // BundleCompat returns null when the extra is absent, which only the edit fetchers
        // tolerate.
        leaveRequestForm = BundleCompat.getParcelable(arguments, Extras.REQUEST, LeaveRequestDraftForm::class.java)
    }

    /**
     * Any other data type, or null, is ignored without updating the list.
     */
    fun updateData(context: Context, data: Query.Data?) {
        if (data is NewLeaveRequestOverlappingShiftsQuery.Data) {
            // The smart cast picks the private overload for the new-request type, so this is not a
            // recursive call.
            updateData(context, data)
        } else if (data is EditLeaveRequestOverlappingShiftsQuery.Data) {
            updateData(context, data)
        }
    }

    /**
     * Every step of the safe-call chain may be null, and a null at any level skips the update. For
     * example, a response with no member leaves the list unchanged.
     */
    private fun updateData(context: Context, data: NewLeaveRequestOverlappingShiftsQuery.Data?) {
        data?.organization?.member?.newLeaveRequest?.overlappingShifts?.overlappingShiftsFragment?.apply {
            updateData(
                context,
                items.map { it.shiftSummaryFragment },
                Pagination(
                    page = page,
                    hasNextPage = hasNextPage,
                    totalCount = totalCount
                )
            )
        }
    }

    /**
     * Same as the new-mode path, but the page sits under organization.leaveRequest rather than
     * under member.newLeaveRequest.
     */
    private fun updateData(context: Context, data: EditLeaveRequestOverlappingShiftsQuery.Data?) {
        data?.organization?.leaveRequest?.overlappingShifts?.overlappingShiftsFragment?.apply {
            updateData(
                context,
                items.map { it.shiftSummaryFragment },
                Pagination(
                    page = page,
                    hasNextPage = hasNextPage,
                    totalCount = totalCount
                )
            )
        }
    }
}
