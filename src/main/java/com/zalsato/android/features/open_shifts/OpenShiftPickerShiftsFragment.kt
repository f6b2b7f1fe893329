/*
 * Lists the open shifts offered to the signed-in member of one organization, in an urgent section,
 * a non-urgent section and a loader row, paged by infinite scroll and reloaded by swipe. Ticking
 * cards through the view model's onShiftSelected callback shows a count and two buttons. send
 * opens a feedback dialog and calls the apply or decline fetcher, and pendingAction lets only one
 * send run at a time and only the matching observer react. On success the selected shifts are
 * removed through the view model, and the running total is set as the activity result. View model
 * state is kept across recreation with writeTo and readFrom.
 */
package com.zalsato.android.features.open_shifts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.databinding.FragmentOpenShiftRequestPickShiftsBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.scheduler.schedule_item.ShiftCardItem
import com.zalsato.android.features.scheduler.show.ShowMyShiftActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.dialogs.ActionFeedbackDialogFragment
import com.zalsato.android.graphql.fragment.ErrorFragment
import com.zalsato.android.models.Session
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.InfiniteScrollListener
import com.zalsato.android.utils.SnackbarShop
import com.xwray.groupie.GroupieAdapter
import org.joda.time.LocalDate

/**
 * The open shifts the member can pick up, urgent ones first. Ticked shifts are applied for or
 * declined together; either way they leave the list. A card opens the shift.
 */
class OpenShiftPickerShiftsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Without a date the open shifts of every coming day are listed.
         */
        fun newInstance(organizationId: String, date: LocalDate? = null): OpenShiftPickerShiftsFragment {
            return OpenShiftPickerShiftsFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    // A null date is stored as well; setDataFromArguments reads it back as null,
                    // which means every coming day.
                    putSerializable(Extras.DATE, date)
                }
            }
        }
    }

    /**
     * Marks which bulk call is in flight; each result observer ignores results unless its own
     * action is the pending one.
     */
    private enum class Action { APPLY, DECLINE }

    /**
     * Scoped to the fragment, so its fetchers and their last results outlive a recreated view.
     */
    private val viewModel: OpenShiftsViewModel by viewModels()

    private var _binding: FragmentOpenShiftRequestPickShiftsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    private val adapter = GroupieAdapter()

    /**
     * The action waiting for its result, so a result delivered again to a new view is not applied
     * twice.
     */
    private var pendingAction: Action? = null

    /**
     * Shifts applied for or declined since the screen opened, reported to the caller.
     */
    private var sentCount = 0

    // region Lifecycle methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOpenShiftRequestPickShiftsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter, which the fragment keeps, keeps it from holding on to the
        // destroyed RecyclerView.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first and saved state second, so restored values override them, and
        // both come before the fetch below reads organizationId, memberId and date.
        setDataFromArguments(requireArguments())
        if (savedInstanceState != null) {
            viewModel.readFrom(savedInstanceState)
        }
        setupViews()
        bindObservers()
        viewModel.openShiftsFetcher.fetch()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.writeTo(outState)
    }

    // endregion

    private fun setDataFromArguments(arguments: Bundle) {
        // Precondition: newInstance always puts the id, and the session must have a member in that
        // organization; otherwise either !! throws.
        val organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        viewModel.organizationId = organizationId
        // The open shifts are those offered to the signed-in member of this organization.
        viewModel.memberId = Session.getMemberByOrganizationId(organizationId)!!.id
        viewModel.date = BundleCompat.getSerializable(arguments, Extras.DATE, LocalDate::class.java)
    }

    // region Refresh methods

    override fun onRefresh() {
        // A pull to refresh is a first page, so the success branch clears the list before adding.
        viewModel.isAppending = false
        viewModel.openShiftsFetcher.fetch(forceRefresh = true)
    }

    // endregion

    // region View methods

    private fun setupViews() {
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener(this@OpenShiftPickerShiftsFragment)
            setColorSchemeColors(
                ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorSecondary)
            )
        }

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        // Near the end of the list the view model is asked for the next page; the observer appends
        // it only while isAppending is set.
        binding.recyclerView.addOnScrollListener(object : InfiniteScrollListener(linearLayoutManager) {
            override fun onLoadMore() { viewModel.onLoadMore() }
        })

        // Urgent shifts first, then the others, then the loader row.
        adapter.add(viewModel.urgentShiftItemsSection)
        adapter.add(viewModel.nonUrgentShiftItemsSection)
        adapter.add(viewModel.loadMoreSection)
        // Clicks on other rows, such as the loader, are ignored, and so is a card without a shift
        // id.
        adapter.setOnItemClickListener { item, _ ->
            if (item is ShiftCardItem) {
                item.viewModel.shiftId?.let { showShift(it) }
            }
        }

        binding.blankStateView.apply {
            titleText = getString(R.string.my_requests_open_shift_blank_state)
            imageResource = R.drawable.shifts_icon_gradient
        }

        binding.applyButton.text = getString(R.string.my_requests_open_shift_pick_shifts_join)
        binding.declineButton.text = getString(R.string.my_requests_open_shift_pick_shifts_decline)
        binding.applyButton.setOnClickListener { send(Action.APPLY) }
        binding.declineButton.setOnClickListener { send(Action.DECLINE) }

        // Runs on every tick change; the direct call sets the buttons for the current selection,
        // including one restored from saved state.
        viewModel.onShiftSelected = { updateSelection() }
        updateSelection()
    }

    private fun bindObservers() {
        // While loading, the loader row shows only if the swipe spinner is not already showing.
        // The early return keeps isAppending and the spinner untouched until a final status
        // arrives.
        viewModel.openShiftsFetcher.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status.isLoading) {
                if (!binding.swipeRefreshLayout.isRefreshing) viewModel.showLoading()
                return@observe
            }
            viewModel.hideLoading()

            when (resource.status) {
                Status.SUCCESS -> {
                    // A first page replaces the list; a later page is added below it.
                    if (!viewModel.isAppending) viewModel.clearData()
                    // If the data or its openShifts is null, a first page has still been cleared,
                    // so the blank state shows.
                    resource.data?.organization?.member?.openShifts?.let {
                        viewModel.updateData(requireContext(), it)
                    }
                    showBlankStateIfNeeded()
                    // The selection count is redrawn against the new list.
                    updateSelection()
                }
                Status.ERROR -> {
                    SnackbarShop.serveMaterialServerError(requireContext(), binding.openShiftsContainer)
                }
                else -> Unit
            }
            // Reset after both success and error, so the next fetch counts as a first page unless
            // load-more sets it again.
            viewModel.isAppending = false
            binding.swipeRefreshLayout.isRefreshing = false
        }

        viewModel.applyToOpenShifts.observable.observe(viewLifecycleOwner) { resource ->
            if (pendingAction != Action.APPLY || resource.status.isLoading) return@observe
            // A successful call can still carry per-shift errors; the first error of any entry
            // counts as a failure. With two entries where only the second has errors, its first
            // errorFragment is used.
            val error = resource.data?.bulkJoinOpenShifts.orEmpty()
                .flatMap { it.errors.orEmpty() }
                .firstOrNull()?.errorFragment
            onSendResult(resource.status, error)
        }

        viewModel.declineOpenShifts.observable.observe(viewLifecycleOwner) { resource ->
            if (pendingAction != Action.DECLINE || resource.status.isLoading) return@observe
            // The decline payload is not read; only the status decides.
            onSendResult(resource.status, null)
        }
    }

    private fun updateSelection() {
        val count = viewModel.selectedShiftIds.size
        // The actions show once a shift is ticked.
        if (count == 0) {
            binding.buttonContainerLayout.hide()
            return
        }
        binding.shiftsSelectedCountTextView.text =
            resources.getQuantityString(R.plurals.my_requests_open_shift_pick_shifts_selected_count, count, count)
        binding.buttonContainerLayout.show()
    }

    private fun showBlankStateIfNeeded() {
        // The loader row is not counted, so a list that shows only the loader still shows the
        // blank state.
        val count = viewModel.urgentShiftItemsSection.itemCount + viewModel.nonUrgentShiftItemsSection.itemCount
        if (count == 0) {
            binding.blankStateView.show()
        } else {
            binding.blankStateView.hide()
        }
    }

    // endregion

    // region Apply and decline methods

    private fun send(action: Action) {
        val count = viewModel.selectedShiftIds.size
        // Guards against double taps and against starting a second call while one is pending.
        if (count == 0 || pendingAction != null) return
        pendingAction = action

        // For 3 shifts the count picks the plural form and is also the number in the text;
        // sentText uses it only to pick the form.
        val shiftsText = resources.getQuantityString(R.plurals.my_requests_open_shift_pick_shifts_loading_screen_line_1, count, count)
        val sentText = when (action) {
            Action.APPLY -> resources.getQuantityString(R.plurals.my_requests_open_shift_pick_shifts_loading_screen_apply_sent, count)
            Action.DECLINE -> resources.getQuantityString(R.plurals.my_requests_open_shift_pick_shifts_loading_screen_decline_sent, count)
        }
        // Shown on childFragmentManager under the tag that onSendResult looks up, and before the
        // call, so the dialog exists when the result arrives.
        ActionFeedbackDialogFragment.newInstance(
            loadingLine1Text = shiftsText,
            line1Text = shiftsText,
            line2Text = sentText
        ).showSafely(childFragmentManager, ActionFeedbackDialogFragment.TAG)

        when (action) {
            Action.APPLY -> viewModel.applyToOpenShifts.call()
            Action.DECLINE -> viewModel.declineOpenShifts.call()
        }
    }

    private fun onSendResult(status: Status, error: ErrorFragment?) {
        // Cleared first so that, on success and on error alike, the buttons can send again.
        pendingAction = null
        val dialogFragment = childFragmentManager.findFragmentByTag(ActionFeedbackDialogFragment.TAG) as ActionFeedbackDialogFragment?

        if (status == Status.ERROR || error != null) {
            // On error the dialog closes at once and the selection is left unchanged, so the user
            // can retry.
            dialogFragment?.dismiss()
            if (error != null) {
                ApiErrorHandler.handleWithMaterialSnackbar(requireContext(), binding.openShiftsContainer, error)
            } else {
                SnackbarShop.serveMaterialServerError(requireContext(), binding.openShiftsContainer)
            }
            return
        }

        // The sent shifts leave the list at once; the dialog shows the result, then closes.
        onShiftsSent()
        dialogFragment?.onFinishLoading(callback = { dialogFragment.dismiss() })
    }

    private fun onShiftsSent() {
        // Counted before the removal empties the selection. The total adds up across sends: 2
        // applied and then 3 declined gives COUNT 5.
        sentCount += viewModel.selectedShiftIds.size
        viewModel.removeSelectedShifts()

        val intent = Intent().apply { putExtra(Extras.COUNT, sentCount) }
        // Each success replaces the result with the new total.
        requireActivity().setResult(Activity.RESULT_OK, intent)

        updateSelection()
        showBlankStateIfNeeded()
    }

    // endregion

    private fun showShift(shiftId: String) {
        val intent = ShowMyShiftActivity.newIntent(requireContext(), viewModel.organizationId, shiftId)
        requireActivity().startActivityFromRight(intent)
    }
}
