/*
 * Holds the state of the open-shift request detail screen. setDataFromArguments must run before
 * either DataFetcher fires, because both parameter lambdas read the lateinit ids, and memberId is
 * taken from the Session member for the organization. After a query result, updateData stores the
 * request. canCancel, getLocalizedStatus and getSeenBy derive display values from it and return
 * false or null until then.
 */
package com.zalsato.android.features.my_requests.open_shift

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.extensions.getDisplayName
import com.zalsato.android.extensions.myRequestLocalizedStatus
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.LeaveOpenShiftRequestMutation
import com.zalsato.android.graphql.MyOpenShiftRequestQuery
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.models.Session
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras

class ShowMyOpenShiftRequestViewModel : ViewModel() {

    lateinit var organizationId: String
    lateinit var requestId: String
    lateinit var memberId: String
    var dataFetched: Boolean = false
    var openShiftRequest: MyOpenShiftRequestQuery.OpenShiftRequest? = null

    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        requestId = arguments.getString(Extras.REQUEST_ID)!!
        // Throws if the session has no member for this organization.
        memberId = Session.getMemberByOrganizationId(organizationId)!!.id
    }

    /**
     * The parameters are built inside a lambda, so the lateinit ids are read only when the fetcher
     * calls it and not when the ViewModel is constructed.
     */
    val myOpenShiftRequest = DataFetcher(
        {
            mapOf(
                "organizationId" to organizationId,
                "memberId" to memberId,
                "requestId" to requestId
            )
        },
        { parameters ->
            MyOpenShiftRequestRepository.myOpenShiftRequest(
                parameters["organizationId"]!!,
                parameters["memberId"]!!,
                parameters["requestId"]!!
            )
        }
    )

    /**
     * Leaving the request needs only the request id.
     */
    val leaveOpenShiftRequest = DataFetcher(
        { requestId },
        { id ->
            MyOpenShiftRequestRepository.leaveOpenShiftRequest(id)
        }
    )

    /**
     * Returns false and keeps any earlier state when the organization, member or request is
     * missing; dataFetched becomes true only once a request is stored.
     */
    fun updateData(data: MyOpenShiftRequestQuery.Data): Boolean {
        this.openShiftRequest = data.organization?.member?.openShiftRequest ?: return false
        this.dataFetched = true

        return true
    }

    /**
     * Only a pending request can be cancelled, and no loaded request gives false.
     */
    val canCancel: Boolean
        get() = openShiftRequest?.status == RequestStatus.pending

    fun getLocalizedStatus(context: Context): StringVersatile? {
        val openShiftRequest = this.openShiftRequest ?: return null
        // Unknown statuses have no localized text
        if (openShiftRequest.status == RequestStatus.UNKNOWN__) return null
        // The name is the person who acted, for approved, declined and canceled, and none for
        // pending, expired and filled; filled reuses approvedAt and expired has no date. For
        // example, an approved request yields the approver's display name with approvedAt. The
        // UNKNOWN__ branches cannot be reached after the early return but keep both when
        // expressions exhaustive.
        return myRequestLocalizedStatus(
            context = context,
            status = openShiftRequest.status,
            name = when (openShiftRequest.status) {
                RequestStatus.expired, RequestStatus.filled -> null
                RequestStatus.pending -> null
                RequestStatus.approved -> openShiftRequest.approver?.simpleMemberProfileFragment?.let { it.getDisplayName() }
                RequestStatus.declined -> openShiftRequest.decliner?.simpleMemberProfileFragment?.let { it.getDisplayName() }
                RequestStatus.canceled -> openShiftRequest.canceler?.simpleMemberProfileFragment?.let { it.getDisplayName() }
                RequestStatus.UNKNOWN__ -> null
            },
            date = when (openShiftRequest.status) {
                RequestStatus.approved, RequestStatus.filled -> openShiftRequest.approvedAt
                RequestStatus.pending -> openShiftRequest.createdAt
                RequestStatus.canceled -> openShiftRequest.canceledAt
                RequestStatus.declined -> openShiftRequest.declinedAt
                RequestStatus.expired -> null
                RequestStatus.UNKNOWN__ -> null
            }
        )?.let { StringVersatile.fromValue(it) }
    }

    /**
     * Returns null until a request with activity is loaded; a missing owner name becomes an empty
     * string in the formatted text.
     */
    fun getSeenBy(context: Context): StringVersatile? {
        val activity = openShiftRequest?.activity ?: return null
        return StringVersatile.fromResource(
            R.string.my_requests_long_seen_by,
            activity.ownerName ?: "",
            DateUtils.getMediumDateTime(context, activity.updatedAt)
        )
    }
}
