package com.zalsato.android.features.my_requests.transfer

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.features.scheduler.schedule_item.ShiftCardItem
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.HeaderItem
import com.zalsato.android.features.shared.LoadMoreItem
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.ApproveTransferRequestSuggestionsMutation
import com.zalsato.android.graphql.CancelTransferRequestMutation
import com.zalsato.android.graphql.CancelTransferRequestSuggestionMutation
import com.zalsato.android.graphql.DeclineTransferRequestSuggestionsMutation
import com.zalsato.android.graphql.MyTransferRequestQuery
import com.zalsato.android.graphql.fragment.MyTransferRequestFragment
import com.zalsato.android.graphql.fragment.SuggestionFields
import com.zalsato.android.graphql.fragment.UpdatedTransferRequestFragment
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.models.RequestAction
import com.zalsato.android.models.Session
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ViewUtils
import com.zalsato.android.views.design_system.shift_card.view_models.TransferRequestShiftCardViewModel
import com.xwray.groupie.Section

import kotlinx.coroutines.flow.Flow

/**
 * State of one of the user's transfer requests (offer or swap). The requester sees every
 * suggestion; any other member sees only the suggestions made to them.
 */
class ShowMyTransferRequestViewModel : ViewModel() {

    /**
     * Set by setDataFromArguments before fetchData, because the params lambda reads them.
     */
    lateinit var organizationId: String
    lateinit var requestId: String
    lateinit var memberId: String

    var request: MyTransferRequestFragment? = null

    /**
     * Ids of the swap suggestions the user picked. Empty means the footer acts on all pending ones.
     */
    val selectedSuggestionIds: MutableSet<String> = mutableSetOf()

    private val headerSection = Section()
    private val loadingSection = Section()
    private val suggestionsSection = Section().apply { setHideWhenEmpty(true) }

    val sections: List<Section> = listOf(headerSection, loadingSection, suggestionsSection)

    val transferRequestFetcher: DataFetcher<Map<String, String>, MyTransferRequestQuery.Data> = DataFetcher(
        {
            mapOf(
                "organizationId" to organizationId,
                "requestId" to requestId
            )
        },
        { parameters ->
            MyTransferRequestRepository.myTransferRequest(parameters["organizationId"]!!, parameters["requestId"]!!)
        }
    )

    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        requestId = arguments.getString(Extras.REQUEST_ID)!!
        memberId = Session.getMemberByOrganizationId(organizationId)!!.id
    }

    /**
     * The request itself is fetched again; only the user's selection is kept across recreation.
     */
    fun readFrom(bundle: Bundle) {
        bundle.getStringArrayList(Extras.IDS)?.let { ids ->
            selectedSuggestionIds.clear()
            selectedSuggestionIds.addAll(ids)
        }
    }

    fun writeTo(bundle: Bundle) {
        bundle.putStringArrayList(Extras.IDS, ArrayList(selectedSuggestionIds))
    }

    fun fetchData(forceRefresh: Boolean = false) {
        transferRequestFetcher.fetch(forceRefresh)
    }

    fun showLoading() {
        loadingSection.replaceAll(listOf(LoadMoreItem(ViewUtils.dpToPx(48), ViewUtils.dpToPx(48))))
    }

    fun hideLoading() {
        loadingSection.clear()
    }

    fun clearSections() {
        headerSection.clear()
        suggestionsSection.clear()
    }

    fun updateData(context: Context, data: MyTransferRequestQuery.Data?) {
        val request = data?.member?.request?.myTransferRequestFragment ?: return
        this.request = request
        // Selected ids that no longer match a pending suggestion of the user are dropped.
        selectedSuggestionIds.retainAll(visibleSuggestions.filter { it.pending }.map { it.id }.toSet())

        headerSection.update(listOf(MyTransferRequestHeaderItem(request, currentUserIsRequester, approvedSuggestionsCount)))

        val suggestions = visibleSuggestions
        if (suggestions.isEmpty()) {
            suggestionsSection.clear()
            return
        }
        suggestionsSection.setHeader(
            HeaderItem(
                StringVersatile.fromResource(
                    if (request.subType == TransferRequestSubType.swap) R.string.my_requests_transfer_swap_potential_shifts
                    else R.string.my_requests_transfer_offer_potential_employees
                )
            )
        )
        suggestionsSection.update(
            suggestions.map { suggestion ->
                val shift = suggestion.shift?.requestShiftFragment
                // A swap suggestion is shown as the shift offered in exchange.
                if (request.subType == TransferRequestSubType.swap && shift != null) {
                    ShiftCardItem(
                        TransferRequestShiftCardViewModel(
                            context,
                            shift,
                            suggestion.member.simpleMemberFragment,
                            suggestion,
                            selected = selectedSuggestionIds.contains(suggestion.id)
                        ),
                        enableSelection = canSelectSwapSuggestions && suggestion.pending
                    )
                } else {
                    OfferSuggestionItem(suggestion)
                }
            }
        )
    }

    val currentUserIsRequester: Boolean
        get() = request?.shift?.member?.simpleMemberFragment?.id == memberId

    val autoSwap: Boolean
        get() = Session.getOrganization(organizationId)?.autoSwap ?: false

    /**
     * The requester sees every suggestion; another member only the ones made to them.
     */
    private val visibleSuggestions: List<SuggestionFields>
        get() {
            val suggestions = request?.suggestions?.map { it.suggestionFields } ?: emptyList()
            return if (currentUserIsRequester) suggestions else suggestions.filter { it.member.simpleMemberFragment.id == memberId }
        }

    private val approvedSuggestionsCount: Int
        get() = request?.suggestions?.count { it.suggestionFields.approved } ?: 0

    val pendingSuggestionsCount: Int
        get() = visibleSuggestions.count { it.pending }

    val hasPendingSuggestions: Boolean
        get() = pendingSuggestionsCount > 0

    /**
     * Only the requester cancels or edits, only while the request is pending and before any
     * suggestion was approved.
     */
    val canCancelOrEditMyRequest: Boolean
        get() = request?.pending == true && currentUserIsRequester && approvedSuggestionsCount == 0

    /**
     * A member an offer is pending for can take back their answer.
     */
    val canCancelOfferSuggestion: Boolean
        get() = request?.subType == TransferRequestSubType.offer && request?.pending == true &&
            request?.suggestions?.any { it.suggestionFields.pending && it.suggestionFields.member.simpleMemberFragment.id == memberId } == true

    /**
     * The member a pending swap was suggested to picks among their own pending suggestions.
     */
    val canSelectSwapSuggestions: Boolean
        get() = request?.subType == TransferRequestSubType.swap && request?.pending == true && !currentUserIsRequester && hasPendingSuggestions

    /**
     * The requester can withdraw a pending suggestion of their pending swap.
     */
    fun canCancelSwapSuggestion(shiftCardViewModel: TransferRequestShiftCardViewModel): Boolean {
        val suggestion = shiftCardViewModel.suggestion ?: return false
        return request?.subType == TransferRequestSubType.swap && request?.pending == true && currentUserIsRequester && suggestion.pending
    }

    fun selectSuggestion(item: ShiftCardItem) {
        val suggestion = (item.viewModel as? TransferRequestShiftCardViewModel)?.suggestion ?: return
        if (!suggestion.pending) return
        if (!selectedSuggestionIds.remove(suggestion.id)) {
            selectedSuggestionIds.add(suggestion.id)
        }
        item.viewModel.isSelected = selectedSuggestionIds.contains(suggestion.id)
        item.notifyChanged()
    }

    /**
     * Without a selection, the answer goes to every pending suggestion the user sees.
     */
    private val answeredSuggestionIds: List<String>
        get() = selectedSuggestionIds.toList().ifEmpty { visibleSuggestions.filter { it.pending }.map { it.id } }

    suspend fun approveTransferSuggestions(): Flow<Resource<ApproveTransferRequestSuggestionsMutation.Data>> =
        MyTransferRequestRepository.approveTransferRequestSuggestions(requestId, answeredSuggestionIds)

    suspend fun declineTransferRequestSuggestions(): Flow<Resource<DeclineTransferRequestSuggestionsMutation.Data>> =
        MyTransferRequestRepository.declineTransferRequestSuggestions(requestId, answeredSuggestionIds)

    suspend fun cancelTransferSuggestion(suggestionId: String): Flow<Resource<CancelTransferRequestSuggestionMutation.Data>> =
        MyTransferRequestRepository.cancelTransferRequestSuggestion(suggestionId)

    suspend fun cancelTransferRequest(): Flow<Resource<CancelTransferRequestMutation.CancelTransferRequest>> =
        MyTransferRequestRepository.cancelTransferRequest(requestId)

    /**
     * A declined offer reports OFFER_DECLINED; any other answer reports the request as updated.
     */
    fun getUpdatedRequestAction(transferRequest: UpdatedTransferRequestFragment): RequestAction {
        return when (transferRequest.subType) {
            TransferRequestSubType.offer ->
                if (transferRequest.status == RequestStatus.declined) RequestAction.OFFER_DECLINED else RequestAction.OFFER_UPDATED
            else -> RequestAction.SWAP_UPDATED
        }
    }
}
