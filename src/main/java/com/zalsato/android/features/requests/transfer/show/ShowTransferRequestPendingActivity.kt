/*
 * Lets a manager handle one pending transfer request. onCreate reads the ids and sub type from the
 * intent, sets up the bottom sheet and the suggestion list, binds observers and fetches the
 * request. showRequest draws the member's card, note and suggestions; a tap on a suggestion stores
 * its id in the view model and redraws the selection. Assign approves the selected suggestion and
 * Decline declines the request: success sets RESULT_OK and closes, and an error shows the first
 * server error. The selection lives in the view model, while the suggestion items and the swap
 * flag are rebuilt from each response.
 */
package com.zalsato.android.features.requests.transfer.show

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.ActivityShowTransferRequestPendingBinding
import com.zalsato.android.features.requests.transfer.TransferRequestsRepository
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.ApproveTransferRequestMutation
import com.zalsato.android.graphql.DeclineTransferRequestMutation
import com.zalsato.android.graphql.TransferRequestQuery
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.utils.TextUtils
import com.zalsato.android.views.design_system.scrolling_bottom_sheet.ScrollingBottomSheetState
import com.xwray.groupie.GroupieAdapter

/**
 * A pending transfer request for a manager: the member's shift, their note, and the coworkers (or
 * the shifts, in a swap) that the member chose; the manager approves one of them, which gives the
 * shift, or declines the request.
 */
class ShowTransferRequestPendingActivity : BaseActivity() {

    /**
     * Keeps the ids and the chosen suggestion across configuration changes. Each of its three
     * fetchers reads these fields when it is called.
     */
    class ShowTransferRequestPendingViewModel : ViewModel() {
        lateinit var organizationId: String
        lateinit var requestId: String
        var selectedSuggestionId: String? = null

        val request = DataFetcher<String, TransferRequestQuery.Data>({ requestId }) {
            TransferRequestsRepository.transferRequest(organizationId, it, pending = true, approved = false)
        }
        /**
         * Calling approve without a selection throws at the !!. showSuggestions keeps the assign
         * button disabled until a suggestion is chosen.
         */
        val approve = DataFetcher<String, ApproveTransferRequestMutation.ApproveTransferRequest>({ selectedSuggestionId!! }) {
            TransferRequestsRepository.approve(requestId, it)
        }
        val decline = DataFetcher<String, DeclineTransferRequestMutation.DeclineTransferRequest>({ requestId }) {
            TransferRequestsRepository.decline(it)
        }
    }

    private lateinit var binding: ActivityShowTransferRequestPendingBinding
    private val viewModel: ShowTransferRequestPendingViewModel by viewModels()
    private val adapter = GroupieAdapter()
    /**
     * Starts from the intent's sub type and is replaced by the response's.
     */
    private var swap = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowTransferRequestPendingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without extras, the activity keeps only the inflated layout: nothing is set up, bound or
        // fetched.
        val extras = intent.extras ?: return
        viewModel.organizationId = extras.getString(Extras.ORGANIZATION_ID)!!
        viewModel.requestId = extras.getString(Extras.REQUEST_ID)!!
        // A missing extra compares unequal to swap, so the screen is treated as an offer until the
        // response arrives.
        swap = extras.getSerializable(Extras.REQUEST_SUB_TYPE) == TransferRequestSubType.swap

        title = getString(R.string.requests_transfer_request_title)
        // The close icon finishes the activity from the top.
        binding.scrollingBottomSheet.setupToolbar(navigationIcon = NavigationButtonType.CloseButton.navigationIcon) { finishActivityFromTop() }
        binding.scrollingBottomSheet.setup(
            activity = this,
            lifecycle = lifecycle,
            expandedState = ScrollingBottomSheetState.Expanded(toolbarTitle = getString(R.string.requests_transfer_request_title)),
            restedState = ScrollingBottomSheetState.Rested(toolbarTitle = getString(R.string.requests_transfer_request_title))
        )
        binding.scrollingBottomSheet.addBottomSheetBehavior()
        binding.suggestionsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.suggestionsRecyclerView.adapter = adapter
        adapter.setOnItemClickListener { item, _ ->
            val suggestion = (item as? TransferSuggestionItem)?.suggestion ?: return@setOnItemClickListener
            // The stored id replaces any earlier one. Tapping the selected item again keeps it
            // selected, because this listener never clears the id.
            viewModel.selectedSuggestionId = suggestion.id
            showSuggestions()
        }
        // approve sends the selected suggestion id, and decline sends only the request id.
        binding.assignButton.setOnClickListener { viewModel.approve.call() }
        binding.declineButton.setOnClickListener { viewModel.decline.call() }
        bindObservers()
        // The observers are bound before the first fetch starts.
        viewModel.request.fetch()
    }

    /**
     * Rebuilt on each successful response; showSuggestions marks the selected item.
     */
    private var suggestions: List<TransferSuggestionItem> = emptyList()

    private fun bindObservers() {
        // Observed with the activity as the owner, so updates stop once the activity is destroyed.
        viewModel.request.observable.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> resource.data?.organization?.transferRequest?.let { showRequest(it) }
                Status.ERROR -> SnackbarShop.serveMaterialServerError(this, binding.root)
                else -> {}
            }
        }
        // Passes the payload's first error fragment, or null when the payload lists none.
        viewModel.approve.observable.observe(this) { onActionResult(it.status, it.errors?.errors?.firstOrNull()?.errorFragment) }
        viewModel.decline.observable.observe(this) { onActionResult(it.status, it.errors?.errors?.firstOrNull()?.errorFragment) }
    }

    private fun showRequest(request: TransferRequestQuery.TransferRequest) {
        // The response's sub type overrides the one taken from the intent.
        swap = request.subType == TransferRequestSubType.swap
        val shift = request.shift.requestShiftFragment
        binding.topCardView.setup(request.member.simpleMemberFragment, shift, shift.computeInDays).display()
        // The card's week total is updated only when the response carries one.
        request.memberWeekTotal?.let { binding.topCardView.updateWeekTotal(it.weekTotalFragment) }
        binding.noteView.text = TextUtils.stripTags(request.justification)
        binding.noteView.isVisible = request.justification.isNotBlank()
        binding.selectVolunteerView.text = getString(if (swap) R.string.requests_transfer_select_shift else R.string.requests_transfer_select_member)
        // A null list of approved suggestions becomes empty, which shows the placeholder.
        suggestions = request.approvedSuggestions.orEmpty().map {
            // Items start unselected. showSuggestions sets the flag from the stored id, so a
            // selection made before a refetch or a rotation survives.
            TransferSuggestionItem(it.suggestionFields, shift.computeInDays, false)
        }
        binding.suggestionPlaceholderContainerLayout.isVisible = suggestions.isEmpty()
        // A request read back as no longer pending hides both actions, so it cannot be approved or
        // declined from here.
        val pending = request.status == RequestStatus.pending
        binding.assignButton.isVisible = pending
        binding.declineButton.isVisible = pending
        showSuggestions()
    }

    private fun showSuggestions() {
        // Each item is marked only when its id equals the stored one. For example, with
        // suggestions A, B and C and B stored, only B is marked; with nothing stored, none is.
        suggestions.forEach { it.selected = it.suggestion.id == viewModel.selectedSuggestionId }
        adapter.replaceAll(suggestions)
        // replaceAll given the same item instances may find no change. The full notify makes every
        // row rebind and show its new selected flag.
        adapter.notifyDataSetChanged()
        // Assign is enabled only when a suggestion id is stored, which keeps approve's !! from
        // being reached through the button.
        binding.assignButton.isEnabled = viewModel.selectedSuggestionId != null
    }

    private fun onActionResult(status: Status, error: ErrorFragment?) {
        when (status) {
            Status.SUCCESS -> {
                // RESULT_OK is set before finishing, so a caller that started this screen for a
                // result sees that the request was handled.
                setResult(Activity.RESULT_OK)
                finishActivityFromTop()
            }
            // The error fragment may be null when the failure carried no server error.
            Status.ERROR -> ApiErrorHandler.handleWithMaterialSnackbar(this, binding.root, error)
            else -> {}
        }
    }

    companion object {
        /** The sub type tells an offer from a swap until the request is read. */
        fun newIntent(context: Context, organizationId: String, requestId: String, type: TransferRequestSubType): Intent =
            Intent(context, ShowTransferRequestPendingActivity::class.java)
                .putExtra(Extras.ORGANIZATION_ID, organizationId)
                .putExtra(Extras.REQUEST_ID, requestId)
                .putExtra(Extras.REQUEST_SUB_TYPE, type)
    }
}
