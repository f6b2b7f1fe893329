/*
 * Holds the arguments for a screen that lists earlier leave requests, and picks which of two data
 * fetchers loads them. setDataFromArguments must run before any fetcher builds its parameters,
 * because organizationId is lateinit and the params lambdas read it and the draft form. A non-null
 * requestId selects the edit fetcher; otherwise the new-request fetcher is used. Each fetcher
 * packs its values into a string-keyed map, then casts them back out to call the matching
 * LeaveRequestsRepository method.
 */
package com.zalsato.android.features.requests.leave.last_requests

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.requests.leave.LeaveRequestsRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.LastLeaveRequestsQuery
import com.zalsato.android.graphql.PreviousLeaveRequestsForNewLeaveRequestQuery
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.zalsato.android.models.LeaveRequestDraftForm
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras
import com.apollographql.apollo.api.Query

class LastRequestsViewModel : ViewModel() {
    /**
     * A non-null value switches the view model into edit mode through isEdit.
     */
    var requestId : String? = null
    var memberId : String? = null
    lateinit var organizationId: String
    var navigationButtonType: NavigationButtonType = NavigationButtonType.BackButton

    val isEdit: Boolean
        get() = requestId != null

    var leaveRequestForm: LeaveRequestDraftForm? = null

    /**
     * The result type is out-projected because the two fetchers yield different query data types.
     */
    fun getLastLeaveRequestsFetcher(): DataFetcher<Map<String, Any?>, out Query.Data> {
        return if (isEdit) {
            editLastLeaveRequests
        } else {
            newLastLeaveRequests
        }
    }

    /**
     * New mode needs both leaveRequestForm and memberId: the form is force-unwrapped, and memberId
     * is cast to a non-null String, so a missing member id fails the cast.
     */
    private val newLastLeaveRequests: DataFetcher<Map<String, Any?>, PreviousLeaveRequestsForNewLeaveRequestQuery.Data> = DataFetcher(
        params = {
            mapOf(
                "organizationId" to organizationId,
                "memberId" to memberId,
                "leaveRequestInput" to leaveRequestForm!!.toInput()
            )
        },
        {
            LeaveRequestsRepository.newLastLeaveRequests(
                organizationId = it["organizationId"] as String,
                memberId = it["memberId"] as String,
                leaveRequestInput = it["leaveRequestInput"] as LeaveRequestInput
            )
        }
    )

    /**
     * In edit mode the form may be absent and its input is passed on as nullable, but requestId is
     * cast to String and must be present.
     */
    private val editLastLeaveRequests: DataFetcher<Map<String, Any?>, LastLeaveRequestsQuery.Data> = DataFetcher(
        params = {
            mapOf(
                "organizationId" to organizationId,
                "requestId" to requestId,
                "leaveRequestInput" to leaveRequestForm?.toInput()
            )
        },
        {
            LeaveRequestsRepository.editLastLeaveRequests(
                organizationId = it["organizationId"] as String,
                requestId = it["requestId"] as String,
                leaveRequestInput = it["leaveRequestInput"] as LeaveRequestInput?
            )
        }
    )

    /**
     * Organization id and navigation type are required, and a missing one throws on the !! unwrap.
     * Request id, member id and form are optional.
     */
    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        requestId = arguments.getString(Extras.REQUEST_ID)
        memberId = arguments.getString(Extras.MEMBER_ID)
        leaveRequestForm = BundleCompat.getParcelable(arguments, Extras.REQUEST, LeaveRequestDraftForm::class.java)
        navigationButtonType = BundleCompat.getParcelable(arguments, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
    }
}
