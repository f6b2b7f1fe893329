/*
 * Shows a handled transfer request read-only. onViewCreated copies the ids and the expected status
 * from the arguments into the nested view model, observes its request fetcher and starts the
 * fetch. Each successful response goes through showRequest. The query asks for the approved
 * suggestion only when the known status is approved, so showRequest first checks that the returned
 * status matches; on a mismatch it stores the new status and forces a new fetch before drawing
 * anything.
 */
package com.zalsato.android.features.requests.transfer.show

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.extensions.localizedStatus
import com.zalsato.android.features.requests.ShowRequestFragment
import com.zalsato.android.features.requests.transfer.TransferRequestsRepository
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.TransferRequestQuery
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.utils.TextUtils
import com.zalsato.android.views.components.SwapSuggestionCardView

/**
 * A handled transfer request: its number and status, the member's shift and note, and, when it
 * was approved, the suggestion that the manager chose.
 */
class ShowTransferRequestFragment : ShowRequestFragment() {

    /**
     * Holds the ids and the last known status. The status decides what the query asks for.
     */
    class ShowTransferRequestViewModel : ViewModel() {
        lateinit var organizationId: String
        lateinit var requestId: String
        var status: RequestStatus? = null

        /**
         * The fetch parameter is only requestId. status is read each time the request lambda runs,
         * so a status changed before a forced refresh changes the query.
         */
        val request = DataFetcher<String, TransferRequestQuery.Data>({ requestId }) {
            TransferRequestsRepository.transferRequest(organizationId, it, pending = false, approved = status == RequestStatus.approved)
        }
    }

    private val viewModel: ShowTransferRequestViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_show_transfer_request, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.organizationId = requireArguments().getString(Extras.ORGANIZATION_ID)!!
        viewModel.requestId = requireArguments().getString(Extras.REQUEST_ID)!!
        // BundleCompat reads the serializable with a class token on all API levels; a missing or
        // null extra gives null.
        viewModel.status = BundleCompat.getSerializable(requireArguments(), Extras.REQUEST_STATUS, RequestStatus::class.java)
        viewModel.request.observable.observe(viewLifecycleOwner) { resource ->
            view.findViewById<View>(R.id.progress_container_layout).isVisible = resource.status.isLoading
            when (resource.status) {
                Status.SUCCESS -> resource.data?.organization?.transferRequest?.let { showRequest(view, it) }
                // An error only shows the server error snackbar; the fetch is not retried.
                Status.ERROR -> SnackbarShop.serveMaterialServerError(requireContext(), view)
                else -> {}
            }
        }
        // The observer is bound before the first fetch starts.
        viewModel.request.fetch()
    }

    private fun showRequest(view: View, request: TransferRequestQuery.TransferRequest) {
        // A status that changed since the request was sent asks again for what it shows.
        if (viewModel.status != request.status) {
            // For example, with status null the first query goes out with approved = false. If the
            // response says approved, the status is stored, the query is sent again with approved
            // = true, and the second response matches and is drawn.
            viewModel.status = request.status
            viewModel.request.fetch(forceRefresh = true)
            return
        }
        // The base shows the request's number, its status and the status's localized label.
        showStatus(view, request.index, request.status, request.localizedStatus(requireContext()))
        val shift = request.shift.requestShiftFragment
        // A handled request's query leaves out the member's week total: the card shows none.
        view.findViewById<SwapSuggestionCardView>(R.id.request_card_view).apply {
            // The member's card is set up from the request's own shift and its computeInDays.
            setup(request.member.simpleMemberFragment, shift, shift.computeInDays).display()
            binding.weekTotalStatusComparatorView.isVisible = false
        }
        view.findViewById<TextView>(R.id.justification_view).apply {
            // Tags are stripped before display; a blank note hides the view.
            text = TextUtils.stripTags(request.justification)
            isVisible = request.justification.isNotBlank()
        }
        val given = request.approvedBySuperiorSuggestion?.suggestionFields
        // The section shows only when an approved suggestion came back, which the query asks for
        // only for an approved status.
        view.findViewById<View>(R.id.given_to_container_layout).isVisible = given != null
        given?.let {
            view.findViewById<SwapSuggestionCardView>(R.id.given_to_card_view).apply {
                // The suggestion's shift can be null when there is no shift in exchange. The
                // request shift's computeInDays is used for both cards.
                setup(it.member.simpleMemberFragment, it.shift?.requestShiftFragment, shift.computeInDays).display()
                it.weekTotal?.let { total -> updateWeekTotal(total.weekTotalFragment) }
                // The comparator shows only when a week total came with the suggestion.
                binding.weekTotalStatusComparatorView.isVisible = it.weekTotal != null
            }
        }
    }
}
