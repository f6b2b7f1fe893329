/*
 * Holds the state for viewing one of the user's leave requests, along with the calls that load and
 * cancel it. `setDataFromArguments` must run first, because both fetchers read its lateinit ids
 * when they build their parameters. `updateData` stores a loaded request, which the derived
 * leave-type getters then read. `writeTo` and `readFrom` carry the previous comment count across
 * saved state.
 */
package com.zalsato.android.features.my_time_off.requests.show

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.my_time_off.requests.MyLeaveRequestsRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.MyLeaveRequestQuery
import com.zalsato.android.graphql.fragment.MyLeaveRequestFragment
import com.zalsato.android.models.MyRequestType
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras

class ShowMyLeaveRequestViewModel : ViewModel() {
    lateinit var organizationId: String
    lateinit var memberId: String
    lateinit var requestType: MyRequestType

    var commentsCount: Int = 0
    /**
     * Synced to `commentsCount` on every successful `updateData`.
     */
    var previousCommentsCount: Int = 0

    lateinit var requestId: String
    /**
     * Stays uninitialized until a load yields a request; check `requestInitialized` before
     * touching it or the derived getters.
     */
    lateinit var request: MyLeaveRequestFragment

    var isDataFetched: Boolean = false

    private val requestCall = DataFetcher(
        {
            // Reading the lateinit ids here throws if `setDataFromArguments` has not run before
            // the parameters are built.
            mapOf(
                "organizationId" to organizationId,
                "memberId" to memberId,
                "leaveRequestId" to requestId,
            )
        },
        {
            MyLeaveRequestsRepository.leaveRequest(
                organizationId = it["organizationId"]!!,
                memberId = it["memberId"]!!,
                leaveRequestId = it["leaveRequestId"]!!
            )
        }
    )

    private val cancelRequestCall = DataFetcher(
        { requestId },
        { MyLeaveRequestsRepository.cancelLeaveRequest(it) }
    )

    /**
     * A time bank name wins. For example, with no time bank and a leave type named "Sick", the
     * result is "Sick".
     */
    val leaveTypeName: String?
        get() {
            request.timeBank?.name?.let {
                return it
            }
            return request.leaveType?.name
        }
    val leaveTypePaid: Boolean
        get() = request.timeBank != null || request.leaveType?.paid == true

    val suggestedLeaveTypeName: String?
        get() {
            request.suggestedTimeBank?.name?.let {
                return it
            }
            return request.suggestedLeaveType?.name
        }

    fun getRequestCall() = requestCall

    fun getCancelRequestCall() = cancelRequestCall

    fun requestInitialized() = ::request.isInitialized

    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        requestId = arguments.getString(Extras.REQUEST_ID)!!
        requestType = BundleCompat.getSerializable(arguments, Extras.REQUEST_TYPE, MyRequestType::class.java)!!

        // Throws when the session has no member for this organization.
        memberId = Session.getMemberByOrganizationId(organizationId)?.id!!
    }

    fun updateData(data: MyLeaveRequestQuery.Data) {
        // If any link in the chain is null, nothing changes and the previous request, if any, is
        // kept.
        data.organization?.member?.request?.myLeaveRequestFragment?.let {
            request = it
            commentsCount = it.commentsCount
            previousCommentsCount = commentsCount
        }
    }

    fun writeTo(bundle: Bundle) {
        // Nothing is saved until a request has loaded.
        if (requestInitialized()) bundle.putInt(Extras.PREVIOUS_COMMENTS_COUNT, previousCommentsCount)
    }

    fun readFrom(bundle: Bundle) {
        // Reads 0 when the key was never written.
        previousCommentsCount = bundle.getInt(Extras.PREVIOUS_COMMENTS_COUNT)
    }
}
