package com.zalsato.android.features.my_requests.transfer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.zalsato.android.R
import com.zalsato.android.api.Resource
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.FragmentShowMyTransferRequestBinding
import com.zalsato.android.events.TabRefreshEvent
import com.zalsato.android.extensions.finishActivityFromTop
import com.zalsato.android.extensions.launchActivityFromRight
import com.zalsato.android.features.my_requests.ShowMyRequestActivity
import com.zalsato.android.features.scheduler.schedule_item.ShiftCardItem
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shifts_transfer.NewEditTransferActivity
import com.zalsato.android.graphql.fragment.SuggestionFields
import com.zalsato.android.graphql.fragment.UpdatedTransferRequestFragment
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.models.MyRequestType
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.models.NavigationTabs
import com.zalsato.android.models.RequestAction
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.views.design_system.shift_card.view_models.TransferRequestShiftCardViewModel
import com.apollographql.apollo.api.Operation
import com.xwray.groupie.GroupieAdapter

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class ShowMyTransferRequestFragment : BaseFragment() {

    private var _binding: FragmentShowMyTransferRequestBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: ShowMyTransferRequestViewModel by viewModels()
    private val adapter = GroupieAdapter()
    private var confirmDialog: MaterialDialog? = null

    private val editActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK && result.data == null) return@registerForActivityResult
        if (viewModel.request == null) return@registerForActivityResult
        // The requests tab is told to refresh before the action extra is checked, so it refreshes
        // even when no action comes back.
        EventBus.getDefault().post(TabRefreshEvent(NavigationTabs.MY_REQUESTS))
        if (result.data!!.hasExtra(Extras.ACTION)) {
            when (val action = IntentCompat.getSerializableExtra(result.data!!, Extras.ACTION, RequestAction::class.java)) {
                RequestAction.OFFER_UPDATED -> SnackbarShop.serveSuccess(requireContext(), getString(R.string.my_requests_transfer_offer_action_updated))
                RequestAction.SWAP_UPDATED -> SnackbarShop.serveSuccess(requireContext(), getString(R.string.my_requests_transfer_swap_action_updated))
                else -> {}
            }
            // The returned action is passed on to the host activity, so whoever opened this screen
            // learns about the edit as well.
            val intent = Intent().apply { putExtra(Extras.ACTION, action) }
            (requireActivity() as ShowMyRequestActivity).setResult(intent)
            viewModel.fetchData(true)
        }
    }

    //FRAGMENT
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShowMyTransferRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed here so a still-open confirmation does not outlive the view it acts on.
        confirmDialog?.dismiss()
        // Released so the fragment does not hold the destroyed view hierarchy.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are applied first so a saved state can then override them.
        viewModel.setDataFromArguments(requireArguments())
        if (savedInstanceState != null) {
            viewModel.readFrom(savedInstanceState)
        }
        setupViews()
        bindObservers()

        // The first load passes false. Refreshes after an edit or update pass true.
        viewModel.fetchData(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with readFrom in onViewCreated.
        viewModel.writeTo(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        // requireContext() below needs the fragment to be attached.
        if (!isAdded) return
        menuInflater.inflate(R.menu.menu_transfer_request_action_mode, menu)
        val menuItemCancel = menu.findItem(R.id.action_cancel)
        val menuItemCancelSuggestion = menu.findItem(R.id.action_cancel_suggestion)
        val menuItemEdit = menu.findItem(R.id.action_edit)

        // The menu is first built before data arrives, so every item is hidden.
        // invalidateOptionsMenu after a successful fetch rebuilds it.
        if (viewModel.request == null) {
            menuItemCancel.isVisible = false
            menuItemCancelSuggestion.isVisible = false
            menuItemEdit.isVisible = false
            super.onCreateOptionsMenu(menu, menuInflater)
            return
        }

        if (viewModel.canCancelOrEditMyRequest) {
            // An item with an icon is made visible once its icon is tinted with the theme's
            // colorPrimary; one without keeps the visibility of the menu resource.
            menuItemCancel?.icon?.let { icon ->
                DrawableCompat.setTint(icon, ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorPrimary))
                menuItemCancel.isVisible = true
            }
            menuItemEdit?.icon?.let { icon ->
                DrawableCompat.setTint(icon, ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorPrimary))
                menuItemEdit.isVisible = true
            }
        } else {
            menuItemCancel.isVisible = false
            menuItemEdit.isVisible = false
        }

        // Cancelling a suggestion from the menu applies to offers only. Swap suggestions are
        // cancelled by tapping their card.
        if (viewModel.request!!.subType == TransferRequestSubType.offer && viewModel.canCancelOfferSuggestion) {
            menuItemCancelSuggestion?.icon?.let { icon ->
                DrawableCompat.setTint(icon, ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorPrimary))
                menuItemCancelSuggestion.isVisible = true
            }
        } else {
            menuItemCancelSuggestion.isVisible = false
        }

        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_cancel -> cancelMyRequest()
            R.id.action_cancel_suggestion -> cancelOfferRequestSuggestion()
            R.id.action_edit -> editMyRequest()
            else -> return super.onOptionsItemSelected(item)
        }

        // The cancel, suggestion-cancel and edit items are consumed here.
        return true
    }

    //PRIVATE
    private fun setupViews() {
        setupRecyclerView()
        setupAdapter()
    }

    private fun bindObservers() {
        viewModel.transferRequestFetcher.observable.observe(viewLifecycleOwner) { resource ->
            if (!resource.status.isLoading) {
                viewModel.hideLoading()
                viewModel.clearSections()
            } else {
                viewModel.showLoading()
            }

            if (resource.status == Status.ERROR) {
                viewModel.hideLoading()
                SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainerLayout)
            }

            if (resource.status == Status.SUCCESS) {
                viewModel.updateData(requireContext(), resource.data)
                setupFooter()
                // Menu visibility depends on the loaded request and permissions.
                requireActivity().invalidateOptionsMenu()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    private fun setupAdapter() {
        adapter.addAll(viewModel.sections)
        adapter.setOnItemClickListener { item, _ ->
            if (item is ShiftCardItem) {
                // A swap suggestion the user may cancel takes priority over selecting it.
                if (viewModel.canCancelSwapSuggestion((item.viewModel as TransferRequestShiftCardViewModel))) {
                    (item.viewModel as TransferRequestShiftCardViewModel).suggestion?.let { suggestion ->
                        cancelSwapRequestSuggestion(suggestion)
                    }
                } else if (viewModel.canSelectSwapSuggestions) {
                    viewModel.selectSuggestion(item)
                    // Selection changes the count and button labels, so the footer is rebuilt.
                    setupFooter()
                }
            }
        }
    }

    private fun setupFooter() {
        with (binding) {
            if (viewModel.request?.subType == TransferRequestSubType.swap) {
                if (viewModel.selectedSuggestionIds.isNotEmpty()) {
                    suggestionsSelectedCountTextView.text = suggestionsSelectedCountTextView
                        .resources
                        .getQuantityString(
                            R.plurals.my_requests_transfer_selected_count,
                            viewModel.selectedSuggestionIds.size,
                            viewModel.selectedSuggestionIds.size
                        )
                    suggestionsSelectedCountTextView.visibility = View.VISIBLE

                    acceptButton.text = getString(R.string.my_requests_transfer_swap_accept)
                    acceptButton.isEnabled = true
                    declineButton.text = getString(R.string.general_decline)
                } else {
                    if (viewModel.hasPendingSuggestions) {
                        acceptButton.text = getString(R.string.my_requests_transfer_swap_accept_all)
                        declineButton.text = getString(R.string.my_requests_transfer_swap_decline_all)
                    }
                    // With auto-swap, "accept all" is disabled when more than one suggestion is
                    // pending (2 pending gives disabled). Only a non-empty selection sets it
                    // enabled again.
                    if (viewModel.autoSwap && viewModel.pendingSuggestionsCount > 1) {
                        acceptButton.isEnabled = false
                    }
                    suggestionsSelectedCountTextView.visibility = View.GONE
                }
            }

            val isActivePendingSuggestions = viewModel.request?.pending == true && viewModel.hasPendingSuggestions

            // The footer shows only to a non-requester on a pending request that has pending
            // suggestions. When it is hidden, the list's bottom margin is zeroed so it reaches the
            // bottom edge. Nothing here restores that margin.
            buttonContainerLayout.visibility = if (viewModel.currentUserIsRequester || !isActivePendingSuggestions) View.GONE else View.VISIBLE
            if (buttonContainerLayout.visibility != View.VISIBLE) {
                recyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = 0
                }
            }

            // The listeners are set again on every footer rebuild, which replaces the earlier
            // ones.
            acceptButton.setOnClickListener { approveTransferRequestSuggestions() }
            declineButton.setOnClickListener { declineTransferRequestSuggestions() }
        }
    }

    private fun approveTransferRequestSuggestions() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.approveTransferSuggestions().collect { resource ->
                handleUpdateSuggestionsResult(resource) { data -> data.approveTransferRequestSuggestions.transferRequest.updatedTransferRequestFragment }
            }
        }
    }

    private fun declineTransferRequestSuggestions() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.declineTransferRequestSuggestions().collect { resource ->
                handleUpdateSuggestionsResult(resource) { data -> data.declineTransferRequestSuggestions.transferRequest.updatedTransferRequestFragment }
            }
        }
    }

    private fun cancelOfferRequestSuggestion() {
        showCancelConfirmDialog {
            // An offer acts on its first suggestion only. With no suggestions, confirming does
            // nothing.
            viewModel.request?.suggestions?.firstOrNull()?.let { suggestion ->
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.cancelTransferSuggestion(suggestion.suggestionFields.id).collect { resource ->
                        if (resource.status.isLoading) {
                            showProgressDialog(getString(R.string.my_requests_create_or_edit_alert_cancel_title), getString(R.string.status_please_wait))
                        } else {
                            dismissProgressDialog()
                        }

                        if (resource.status == Status.ERROR) {
                            // Emissions can arrive after the fragment is detached.
                            // requireContext() would throw then, so the error is dropped.
                            if (!isAdded) return@collect
                            SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainerLayout)
                            dismissProgressDialog()
                        }

                        if (resource.status == Status.SUCCESS) {
                            dismissProgressDialog()
                            finishActivity(RequestAction.OFFER_DECLINED)
                        }
                    }
                }

            }
        }
    }

    private fun cancelSwapRequestSuggestion(suggestion: SuggestionFields) {
        showCancelConfirmDialog(
            title = null,
            content = getString(R.string.my_requests_transfer_swap_alert_cancel_suggestion_message),
            onPositive = {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.cancelTransferSuggestion(suggestion.id).collect { resource ->
                        if (resource.status.isLoading) {
                            showProgressDialog(getString(R.string.my_requests_transfer_swap_alert_cancel_suggestion_title), getString(R.string.status_please_wait))
                        } else {
                            dismissProgressDialog()
                        }

                        if (resource.status == Status.ERROR) {
                            if (!isAdded) return@collect
                            SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainerLayout)
                            dismissProgressDialog()
                        }

                        if (resource.status == Status.SUCCESS) {
                            dismissProgressDialog()
                            viewModel.fetchData(true)
                        }
                    }
                }
            }
        )
    }

    private fun cancelMyRequest() {
        showCancelConfirmDialog {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.cancelTransferRequest().collect { resource ->
                    if (resource.status.isLoading) {
                        showProgressDialog(getString(R.string.my_requests_create_or_edit_alert_cancel_title), getString(R.string.status_please_wait))
                    } else {
                        dismissProgressDialog()
                    }

                    if (resource.status == Status.ERROR) {
                        if (!isAdded) return@collect
                        ApiErrorHandler.handleWithMaterialSnackbar(requireContext(), binding.mainContainerLayout, resource.errors?.errors?.firstOrNull()?.errorFragment)
                        dismissProgressDialog()
                    }

                    if (resource.status == Status.SUCCESS) {
                        dismissProgressDialog()

                        val action = if (viewModel.request?.subType == TransferRequestSubType.offer) {
                            RequestAction.OFFER_CANCELED
                        } else {
                            RequestAction.SWAP_CANCELED
                        }
                        // The action is read from subType before the request is cleared.
                        // finishActivity then puts null id, type, sub type and index extras.
                        viewModel.request = null
                        finishActivity(action)
                    }
                }
            }
        }
    }

    private fun editMyRequest() {
        launchActivityFromRight(
            activityResultLauncher = editActivityResult,
            intent = NewEditTransferActivity.newIntent(
                context = requireContext(),
                organizationId = viewModel.organizationId,
                shiftId = viewModel.request?.shift?.requestShiftFragment?.id!!,
                requestId = viewModel.requestId,
                requestSubType = viewModel.request?.subType!!,
                navButtonType = NavigationButtonType.BackButton,
            ),
            activity = requireActivity(),
        )
    }

    /**
     * A null title leaves the dialog without one. The swap suggestion cancel uses this.
     */
    private fun showCancelConfirmDialog(title: String? = getString(R.string.my_requests_alert_cancel_title), content: String = getString(R.string.my_requests_alert_cancel_message), onPositive: () -> Unit) {
        val builder = MaterialDialog.Builder(requireContext()).apply {
            title?.let { title(it) }
            content(content)
            positiveText(getString(R.string.general_confirm))
            negativeText(getString(R.string.general_cancel))
            onPositive { _, _ ->
                onPositive()
            }
        }
        // The dialog is kept so onDestroyView can dismiss it along with the view.
        confirmDialog = builder.show()
    }

    private fun <T : Operation.Data> handleUpdateSuggestionsResult(
        result: Resource<T>,
        getTransferRequest: (data: T) -> UpdatedTransferRequestFragment
    ) {
        if (result.status.isLoading) {
            showProgressDialog(getString(R.string.status_saving), getString(R.string.status_please_wait))
        } else {
            dismissProgressDialog()
        }

        if (result.status == Status.ERROR) {
            SnackbarShop.serveMaterialServerError(requireContext(), binding.mainContainerLayout)
        }

        // The data is asserted non-null only after the null check on the same line.
        if (result.status == Status.SUCCESS && result.data != null) {
            val transferRequest = getTransferRequest(result.data!!)
            when (transferRequest.subType) {
                // Any successful offer update ends the screen.
                TransferRequestSubType.offer -> { finishActivity(viewModel.getUpdatedRequestAction(transferRequest)) }
                TransferRequestSubType.swap -> {
                    var swapSuggestions = transferRequest.suggestions?.map { it.suggestionFields } ?: emptyList()
                    // Non-requesters only count their own suggestions, matched on
                    // viewModel.memberId, so other members' pending suggestions never keep this
                    // screen open.
                    if (!viewModel.currentUserIsRequester) {
                        swapSuggestions = swapSuggestions.filter { it.member.simpleMemberFragment.id == viewModel.memberId }
                    }
                    val pendingCount = swapSuggestions.count { it.pending }
                    val approveCount = swapSuggestions.count { it.approved }

                    // A swap update closes the screen once no visible suggestion is pending, or
                    // when auto-swap is on and at least one was approved. Otherwise the selection
                    // is cleared and the request reloaded. Example: 1 approved, 2 pending,
                    // autoSwap false gives a reload.
                    if (pendingCount == 0 || (approveCount > 0 && viewModel.autoSwap)) {
                        finishActivity(viewModel.getUpdatedRequestAction(transferRequest))
                    } else {
                        // Old selection ids would otherwise carry over to the reloaded
                        // suggestions.
                        viewModel.selectedSuggestionIds.clear()
                        viewModel.fetchData(true)
                    }
                }
                else -> {}
            }
        }
    }

    private fun finishActivity(action: RequestAction) {
        // These extras let the opener find and update the matching request, including its list
        // position.
        val intent = Intent().apply {
            putExtra(Extras.ACTION, action)
            putExtra(Extras.REQUEST_ID, viewModel.request?.id)
            putExtra(Extras.REQUEST_TYPE, viewModel.request?.type)
            putExtra(Extras.REQUEST_SUB_TYPE, viewModel.request?.subType)
            putExtra(Extras.INDEX, viewModel.request?.index)
        }
        (requireActivity() as ShowMyRequestActivity).setResult(intent)
        EventBus.getDefault().post(TabRefreshEvent(NavigationTabs.MY_REQUESTS))
        // The result is set on the host before it finishes, so the caller receives it.
        requireActivity().finishActivityFromTop()
    }

    companion object {
        fun newInstance(organizationId: String, requestId: String, requestType: MyRequestType): ShowMyTransferRequestFragment {
            return ShowMyTransferRequestFragment().apply {
                // setDataFromArguments reads these keys in onViewCreated.
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putString(Extras.REQUEST_ID, requestId)
                    putSerializable(Extras.REQUEST_TYPE, requestType)
                }
            }
        }
    }
}
