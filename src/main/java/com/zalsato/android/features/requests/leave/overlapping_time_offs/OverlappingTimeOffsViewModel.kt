/*
 * Holds the state of the overlapping time-offs screen and chooses which GraphQL query loads it.
 * setDataFromArguments fills the fields from the fragment's arguments, and writeTo and readFrom
 * save and restore the site and position selections. getOverlappingTimeOffsFetcher returns the
 * new-request fetcher or the edit-request fetcher, depending on whether requestId is set. In each
 * fetcher, the first lambda copies the current fields into a parameter map and the second casts
 * those entries back to call LeaveRequestsRepository. Because organizationId is lateinit,
 * setDataFromArguments must run before either parameter lambda is called.
 */
package com.zalsato.android.features.requests.leave.overlapping_time_offs

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.requests.leave.LeaveRequestsRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.EditOverlappingTimeOffsQuery
import com.zalsato.android.graphql.NewOverlappingTimeOffsQuery
import com.zalsato.android.graphql.type.LeaveRequestInput
import com.zalsato.android.models.LeaveRequestDraftForm
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras
import com.apollographql.apollo.api.Query

class OverlappingTimeOffsViewModel : ViewModel() {
    enum class Mode {
        NEW,
        EDIT,
    }

    // Data
    lateinit var organizationId: String
    var requestId: String? = null
    var memberId: String? = null
    var leaveRequestForm: LeaveRequestDraftForm? = null
    var navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton
    var selectedSiteId: String? = null

    var selectedPositionId: String? = null

    /**
     * Derived each time it is read, for example requestId "r1" gives EDIT and a null requestId
     * gives NEW.
     */
    val mode: Mode
        get() = if (requestId == null) Mode.NEW else Mode.EDIT

    fun isEdit() = mode == Mode.EDIT

    // Data fetchers
    private val newOverlappingTimeOffsFetcher = DataFetcher<Map<String, Any?>, NewOverlappingTimeOffsQuery.Data>(
        {
            // Used for new requests. leaveRequestForm!! throws if no draft form was passed, and
            // memberId is later cast with as String, so a null member also throws. Site and
            // position may be null.
            mapOf(
                "organizationId" to organizationId,
                "memberId" to memberId,
                "siteId" to selectedSiteId,
                "positionId" to selectedPositionId,
                "leaveRequestInput" to leaveRequestForm!!.toInput(),
            )
        },
        { params ->
            LeaveRequestsRepository.newOverlappingTimeOffs(
                organizationId = params["organizationId"] as String,
                memberId = params["memberId"] as String,
                siteId = params["siteId"] as String?,
                positionId = params["positionId"] as String?,
                leaveRequestInput = params["leaveRequestInput"] as LeaveRequestInput,
            )
        },
    )

    /**
     * Used when editing. The as String cast on requestId holds because this fetcher is chosen only
     * when requestId is non-null. The draft form is optional here, so leaveRequestInput may be
     * null.
     */
    private val editOverlappingTimeOffsFetcher = DataFetcher<Map<String, Any?>, EditOverlappingTimeOffsQuery.Data>(
        {
            mapOf(
                "organizationId" to organizationId,
                "requestId" to requestId,
                "siteId" to selectedSiteId,
                "positionId" to selectedPositionId,
                "leaveRequestInput" to leaveRequestForm?.toInput(),
            )
        },
        { params ->
            LeaveRequestsRepository.editOverlappingTimeOffs(
                organizationId = params["organizationId"] as String,
                leaveRequestId = params["requestId"] as String,
                siteId = params["siteId"] as String?,
                positionId = params["positionId"] as String?,
                leaveRequestInput = params["leaveRequestInput"] as LeaveRequestInput?,
            )
        },
    )

    /**
     * The out projection lets one return type cover both query Data types, and the choice follows
     * mode, so the result changes whenever requestId changes.
     */
    fun getOverlappingTimeOffsFetcher(): DataFetcher<Map<String, Any?>, out Query.Data> {
        return if (isEdit()) {
            editOverlappingTimeOffsFetcher
        } else {
            newOverlappingTimeOffsFetcher
        }
    }

    // Data parsing
    fun setDataFromArguments(arguments: Bundle) {
        // Reads the same keys that OverlappingTimeOffsActivity.newIntent writes, and both !! calls
        // throw if the organization or the navigation type is absent.
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        requestId = arguments.getString(Extras.REQUEST_ID)
        memberId = arguments.getString(Extras.MEMBER_ID)
        leaveRequestForm = BundleCompat.getParcelable(arguments, Extras.REQUEST, LeaveRequestDraftForm::class.java)
        navigationButtonType = BundleCompat.getParcelable(arguments, Extras.NAVIGATION_TYPE, NavigationButtonType::class.java)!!
    }

    // Data restoration
    fun writeTo(bundle: Bundle) {
        // Only the two user selections are written here; the remaining fields are set only through
        // setDataFromArguments.
        bundle.putString(Extras.SELECTED_SITE, selectedSiteId)
        bundle.putString(Extras.SELECTED_POSITION, selectedPositionId)
    }

    /**
     * A key absent from the bundle reads as null, which clears that selection rather than keeping
     * the previous value.
     */
    fun readFrom(bundle: Bundle) {
        selectedSiteId = bundle.getString(Extras.SELECTED_SITE)
        selectedPositionId = bundle.getString(Extras.SELECTED_POSITION)
    }
}
