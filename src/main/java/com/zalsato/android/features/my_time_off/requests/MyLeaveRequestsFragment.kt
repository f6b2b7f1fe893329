/*
 * Shows a member's leave requests as a paged, filterable list whose sections, filter form and
 * fetcher live in MyLeaveRequestsViewModel. onViewCreated loads the arguments into the view model,
 * wires the views, subscribes to the fetcher and starts the first fetch. Filter changes, filter
 * resets and pull-to-refresh all go through onRefresh to a forced fetch. The observer toggles
 * loading, reports errors and hands successful data to the view model before deciding on the blank
 * state. Tapping a request marks it read and opens its detail screen, whose OK result triggers a
 * refetch and, for some actions, a snackbar.
 */
package com.zalsato.android.features.my_time_off.requests

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentMyLeaveRequestsBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.launchActivityFromBottom
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.my_requests.ShowMyRequestActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.graphql.type.RequestOrder
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.models.MyRequestType
import com.zalsato.android.models.RequestAction
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.InfiniteScrollListener
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.utils.Utils
import com.xwray.groupie.GroupieAdapter

/**
 * Acts as its own SwipeRefreshLayout listener, so the pull gesture and the programmatic filter
 * paths share the single onRefresh entry point.
 */
class MyLeaveRequestsFragment: BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        private const val BOTTOM_SHEET_TAG = "bottomSheetFragment"

        /**
         * These argument keys are read back by viewModel.setDataFromArguments in onViewCreated, so
         * a fragment built without this factory fails at requireArguments.
         */
        fun newInstance(organizationId: String, memberId: String): MyLeaveRequestsFragment {
            return MyLeaveRequestsFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putString(Extras.MEMBER_ID, memberId)
                }
            }
        }
    }

    /**
     * Scoped to this fragment rather than its view, so the sections and filter form survive while
     * the view is destroyed and recreated.
     */
    private val viewModel: MyLeaveRequestsViewModel by viewModels()

    private var _binding: FragmentMyLeaveRequestsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window fails
     * checkNotNull with an IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * The adapter outlives the view, which is why setupAdapter clears it before re-adding the view
     * model's sections.
     */
    private var adapter = GroupieAdapter()

    /**
     * Registered during construction, as the Activity Result API requires before the fragment
     * starts; it receives the result of the screen opened by showLeaveRequest.
     */
    private val showRequestResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            // The position stays null when the result carries no index
            val position = if (data?.hasExtra(Extras.INDEX) == true) data.getIntExtra(Extras.INDEX, 0) else null
            // The action is read type-safely and is null when there is no data or no extra, which
            // falls through to the else branch.
            val action = data?.let { IntentCompat.getSerializableExtra(it, Extras.ACTION, RequestAction::class.java) }

            // The refetch runs for every OK result, so the list reflects the change even when no
            // snackbar is shown.
            viewModel.myLeaveRequestsFetcher.fetch(forceRefresh = true)

            when (action) {
                RequestAction.LEAVE_CANCELED -> {
                    SnackbarShop.serveMaterialSuccess(
                        requireContext(),
                        binding.layoutMainContainer,
                        getString(R.string.my_requests_leave_canceled_success, position.toString())
                    )
                }
                RequestAction.LEAVE_UPDATED -> {
                    SnackbarShop.serveMaterialSuccess(
                        requireContext(),
                        binding.layoutMainContainer,
                        getString(R.string.my_requests_leave_sent_for_approval_info, position.toString()),
                    )
                }
                else -> Unit
            }
        }
    }

    // region Lifecycle methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentMyLeaveRequestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a field that survives the view, so it is detached here to keep it from
        // holding the destroyed RecyclerView.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupViews, because the filters and choice sets used there come from the
        // view model.
        viewModel.setDataFromArguments(requireArguments())
        setupViews()
        bindObservers()
        // The first load is not forced, unlike every later load through onRefresh.
        viewModel.fetchData()
    }

    // endregion

    // region Refresh methods

    override fun onRefresh() {
        viewModel.fetchData(forceRefresh = true)
    }

    // endregion

    // region View methods

    private fun setupViews() {
        // setupFilters assigns the view model's click callbacks before the filter views are added,
        // and setupRecyclerView attaches the adapter that setupAdapter then fills.
        setupFilters()
        setupSearchBar()
        setupSwipeRefreshLayout()
        setupRecyclerView()
        setupAdapter()
        setupBlankStateView()
    }

    private fun bindObservers() {
        viewModel.myLeaveRequestsFetcher.observable.observe(viewLifecycleOwner) { resource ->
            if (!resource.status.isLoading) {
                viewModel.hideLoading()

                // The item section is cleared only when the spinner was showing and the load
                // succeeded, so fresh rows replace the old ones; on error the old rows stay
                // visible.
                if (binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    if (resource.status == Status.SUCCESS) viewModel.itemsSection.clear()
                }
            } else {
                viewModel.showLoading()
            }

            if (resource.status == Status.ERROR) {
                // Resetting isAppending lets the next scroll to the end ask for a page again after
                // a failed load.
                viewModel.isAppending = false
                viewModel.hideLoading()

                SnackbarShop.serveMaterialServerError(
                    requireContext(),
                    binding.layoutMainContainer,
                )
            }

            if (resource.status == Status.SUCCESS) {
                // updateData must come first because showBlankStateIfNeeded reads
                // adapter.itemCount, which follows the sections the view model updates.
                viewModel.updateData(resource.data)
                showBlankStateIfNeeded()
            }
        }
    }

    // endregion

    // region Filters methods

    private fun setupFilters() {
        setupStatusFilter()
        setupOrderFilter()
        binding.horizontalFiltersView.addFilters(viewModel.filters)
    }

    private fun setupStatusFilter() {
        // Each click builds a new sheet preselected with the current status; both choosing and
        // resetting update the form, save it and refetch.
        viewModel.statusFilterClicked = {
            // Open status bottom sheet
            val fragment = SingleChoiceBottomSheetFragment<RequestStatus>()
            fragment.setChoiceSet(viewModel.statusSet, viewModel.filtersForm.status)

            fragment.setOnValueSelectedListener {
                onStatusSelected(it)
                onRefresh()
            }

            // Call API without filter
            fragment.setOnResetClickedListener {
                onStatusSelected(null)
                onRefresh()
            }

            fragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    private fun setupOrderFilter() {
        viewModel.orderFilterClicked = {
            // Open order bottom sheet
            val fragment = SingleChoiceBottomSheetFragment<RequestOrder>()
            fragment.setChoiceSet(viewModel.orderSet, viewModel.filtersForm.order)

            fragment.setOnValueSelectedListener {
                // Unlike the status path, no onRefresh call is made here because onOrderSelected
                // triggers the refetch itself.
                onOrderSelected(it)
            }

            fragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    /**
     * A null item clears both the chip label and the form status; clearFilters and the sheet's
     * reset button use this.
     */
    private fun onStatusSelected(statusItem: SingleChoiceItem<RequestStatus>?) {
        // Update view
        binding.horizontalFiltersView.updateFilter("statusFilter", statusItem?.title?.asString(requireContext()))

        // Request status property
        viewModel.filtersForm.status = statusItem?.value

        // Save filters
        viewModel.saveFiltersToAppPreferences()
    }

    /**
     * A choice with a null value returns after the chip text has already changed, so the form
     * keeps its old order and nothing is saved or fetched.
     */
    private fun onOrderSelected(orderItem: SingleChoiceItem<RequestOrder>) {
        // Update view
        binding.horizontalFiltersView.updateFilter("orderFilter", orderItem.title.asString(requireContext()))

        // Request order property
        viewModel.filtersForm.order = orderItem.value ?: return

        // Save filters
        viewModel.saveFiltersToAppPreferences()

        // Call API
        onRefresh()
    }

    // endregion

    // region SearchBar methods

    private fun setupSearchBar() {
        // Submitting only hides the keyboard, since searching is driven by each query change
        // passed to the view model.
        binding.inlineSearchBar.setOnQuerySubmitListener { Utils.hideSoftKeyboard(binding.inlineSearchBar) }
        binding.inlineSearchBar.setOnQueryChangeListener { viewModel.onQueryChange(it) }
    }

    // endregion

    // region SwipeRefreshLayout methods

    private fun setupSwipeRefreshLayout() {
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener(this@MyLeaveRequestsFragment)

            // The spinner color is resolved from the theme's colorSecondary attribute.
            setColorSchemeColors(
                ColorUtils.getThemeColor(requireContext(), com.google.android.material.R.attr.colorSecondary)
            )
        }
    }

    // endregion

    // region RecyclerView methods

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        // InfiniteScrollListener calls onLoadMore as the list nears its end; the view model
        // decides whether another page is requested.
        binding.recyclerView.addOnScrollListener(object : InfiniteScrollListener(linearLayoutManager) {
            override fun onLoadMore() { viewModel.onLoadMore() }
        })
    }

    private fun setupAdapter() {
        // The items section is added before the load-more section, so the loading row sits below
        // the requests.
        adapter.clear()
        adapter.add(viewModel.itemsSection)
        adapter.add(viewModel.loadMoreSection)

        adapter.setOnItemClickListener { item, _ ->
            when (item) {
                is MyLeaveRequestItem -> {
                    // The row is marked read locally and only that position is redrawn before the
                    // detail screen opens.
                    item.showAsRead = true
                    adapter.notifyItemChanged(adapter.getAdapterPosition(item))
                    showLeaveRequest(item.myLeaveRequestFragment.id)
                }
            }
        }
    }

    // endregion

    // region BlankState methods

    private fun setupBlankStateView() {
        binding.blankStateNoResultView.apply {
            titleText = getString(R.string.general_no_results)
            imageResource = R.drawable.search_icon_gradient
            actionButtonCallback = { clearFilters() }
            buttonText = getString(R.string.general_reset_filters)
        }
    }

    private fun showBlankStateIfNeeded() {
        // Hiding first makes the blank state disappear once a load returns rows.
        binding.blankStateNoResultView.hide()

        // itemCount counts both sections, so the blank state appears only when the load-more
        // section is empty too.
        if (adapter.itemCount == 0) {
            // With an active filter the view shows "no results" with a reset button; without one
            // it shows the generic requests text and no button.
            val hasFilters = viewModel.filtersForm.hasActiveFilters
            binding.blankStateNoResultView.apply {
                titleText = getString(if (hasFilters) R.string.general_no_results else R.string.my_time_off_requests_blank_state)
                imageResource = if (hasFilters) R.drawable.search_icon_gradient else R.drawable.requests_icon_gradient
                actionButtonCallback = if (hasFilters) {{ clearFilters() }} else null
                buttonText = if (hasFilters) getString(R.string.general_reset_filters) else null
                show()
            }
        }
    }

    // endregion

    // region Custom methods

    private fun clearFilters() {
        // Only the status and the search text are reset; the chosen order stays as it is.
        onStatusSelected(null)
        clearSearchBar()
        viewModel.saveFiltersToAppPreferences()
        onRefresh()
    }

    private fun clearSearchBar() {
        binding.inlineSearchBar.clearText()
        Utils.hideSoftKeyboard(binding.inlineSearchBar)
    }

    private fun showLeaveRequest(leaveRequestId: String) {
        // Launched through showRequestResult, so the detail screen's result comes back to the
        // callback registered above.
        showRequestResult.launchActivityFromBottom(
            intent = ShowMyRequestActivity.newIntent(
                requireContext(),
                viewModel.organizationId,
                leaveRequestId,
                MyRequestType.LEAVE,
            ),
            requireActivity()
        )
    }

    // endregion
}
