/*
 * Holds the state of a screen showing one of the member's own leave requests. setDataFromArguments
 * must run first, since the fetchers' parameter lambdas read its lateinit ids. updateData then
 * stores the loaded fragment that the leave-type getters read. writeTo and readFrom carry the
 * previous comment count through a Bundle.
 */
package com.zalsato.android.features.my_requests.leave

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.MyLeaveRequestQuery
import com.zalsato.android.graphql.fragment.MyLeaveRequestFragment
import com.zalsato.android.models.Request
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras

class ShowMyLeaveRequestViewModel : ViewModel() {
    lateinit var organizationId: String
    lateinit var memberId: String
    lateinit var requestId: String
    var requestPosition = -1
    lateinit var requestType: Request.Type
    lateinit var request: MyLeaveRequestFragment

    var previousCommentsCount: Int = 0
    var commentsCount: Int = 0
    var isDataFetched: Boolean = false

    fun requestInitialized() = ::request.isInitialized

    /**
     * A time bank's name wins over the leave type's; null if neither is set.
     */
    val leaveTypeName get() = request.timeBank?.name ?: request.leaveType?.name
    /**
     * Any time bank counts as paid; otherwise the leave type's flag, or false if neither exists.
     */
    val leaveTypePaid get() = request.timeBank?.let { true } ?: request.leaveType?.paid ?: false
    val suggestedLeaveTypeName get() = request.suggestedTimeBank?.name ?: request.suggestedLeaveType?.name

    /**
     * The map keys must match the ones read with !! below, or loading throws.
     */
    val requestCall = DataFetcher(
        { mapOf(
            "organizationId" to organizationId,
            "memberId" to memberId,
            "leaveRequestId" to requestId
        ) },
        { MyLeaveRequestsRepository.leaveRequest(
            organizationId = it["organizationId"]!!,
            memberId = it["memberId"]!!,
            requestId = it["leaveRequestId"]!!
        )}
    )

    val cancelRequestCall = DataFetcher(
        { requestId },
        { MyLeaveRequestsRepository.cancelLeaveRequest(it) }
    )

    /**
     * Each !! throws if its value is missing, including when the session has no member for this
     * organization.
     */
    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        requestId = arguments.getString(Extras.REQUEST_ID)!!
        requestType = BundleCompat.getSerializable(arguments, Extras.REQUEST_TYPE, Request.Type::class.java)!!
        // Falls back to 0 when the key is absent.
        requestPosition = arguments.getInt(Extras.REQUEST_POSITION)
        memberId = Session.getMemberByOrganizationId(organizationId)?.id!!
    }

    /**
     * A null anywhere in the chain leaves all state unchanged.
     */
    fun updateData(data: MyLeaveRequestQuery.Data) {
        data.organization?.member?.request?.myLeaveRequestFragment?.let {
            request = it
            previousCommentsCount = it.commentsCount
            commentsCount = it.commentsCount
        }
    }

    /**
     * Saves only after a request has loaded, so no stale zero is written.
     */
    fun writeTo(bundle: Bundle) {
        if (requestInitialized()) {
            bundle.putInt(Extras.PREVIOUS_COMMENTS_COUNT, previousCommentsCount)
        }
    }

    fun readFrom(bundle: Bundle) {
        // Yields 0 when nothing was saved.
        previousCommentsCount = bundle.getInt(Extras.PREVIOUS_COMMENTS_COUNT)
    }
}
