/*
 * Shows a member's time bank transactions as a list with filter chips, backed by a view model that
 * holds the fetchers, list sections and filter form. On view creation it loads the arguments,
 * restores saved state, sets up the views, binds observers and starts a fetch, in that order. The
 * balances response builds the filter chips, and the transactions response fills the header and
 * item sections. Picking a year or time bank refreshes everything, while picking a status
 * refetches only the transactions. Tapping an item opens either its leave request or its shift.
 */
package com.zalsato.android.features.my_time_off.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentMyTimeOffTransactionsBinding
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.my_requests.ShowMyRequestActivity
import com.zalsato.android.features.scheduler.show.ShowMyShiftActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.graphql.BankTransactionsQuery
import com.zalsato.android.graphql.MyTimeBankBalancesQuery
import com.zalsato.android.models.MyRequestType
import com.zalsato.android.models.NavigationButtonType
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.InfiniteScrollListener
import com.zalsato.android.utils.SnackbarShop
import com.google.android.material.R
import com.xwray.groupie.GroupieAdapter

class MyTimeOffTransactionsFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private val viewModel by viewModels<MyTimeOffTransactionsViewModel>()

    /**
     * The adapter is held by the fragment, so it outlives each view; onDestroyView detaches it
     * from the recycler view, and setupAdapter clears it before adding the sections again.
     */
    private var adapter = GroupieAdapter()

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws from the !! in the getter.
     */
    private var _binding: FragmentMyTimeOffTransactionsBinding? = null
    private val binding
        get() = _binding!!

    companion object {

        private const val BOTTOM_SHEET_TAG = "bottomSheetFragment"

        /**
         * Packs the four values into the arguments bundle, which setDataFromArguments reads back
         * in onViewCreated.
         */
        fun newInstance(organizationId: String, memberId: String, timeBankId: String, referenceYear: Int): MyTimeOffTransactionsFragment =
            MyTimeOffTransactionsFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                    putString(Extras.MEMBER_ID, memberId)
                    putString(Extras.TIME_BANK_ID, timeBankId)
                    putInt(Extras.REFERENCE_YEAR, referenceYear)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyTimeOffTransactionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // readFrom runs after setDataFromArguments, so anything restored from saved state is
        // applied last and wins over the argument values.
        viewModel.setDataFromArguments(requireArguments())

        savedInstanceState?.let {
            viewModel.readFrom(savedInstanceState)
        }

        setupViews()
        bindObservers()
        // Runs on every view creation, including a re-created view after a configuration change.
        viewModel.fetchData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        viewModel.writeTo(outState)
    }

    override fun onRefresh() {
        // Also called directly after a reference year or time bank is picked, so those choices
        // reload through the same path as the swipe gesture.
        viewModel.fetchData(true)
    }

    //region ----- setup -----

    private fun setupViews() {
        setupSwipeRefreshLayout()
        setupRecyclerView()
        setupAdapter()
    }

    private fun bindObservers() {
        bindBankTransactionsObserver()
        bindTimeBankBalancesObserver()
    }

    //endregion

    //region ----- bind observers -----

    private fun bindBankTransactionsObserver() {
        // The three when blocks run in order on each emission: first loading and refresh state,
        // then error handling, then applying data.
        viewModel.bankTransactionsFetcher.observable.observe(viewLifecycleOwner) { response ->
            when {
                response.status.isLoading() -> viewModel.showLoading()
                else -> {
                    viewModel.hideLoading()

                    // Items are cleared only when a swipe refresh is finishing, so pages appended
                    // by infinite scroll stay in place. The clear happens before
                    // updateTransactions in the same emission, so refreshed data replaces the old
                    // list instead of being added to it.
                    if (binding.swipeRefreshLayout.isRefreshing) {
                        binding.swipeRefreshLayout.isRefreshing = false
                        viewModel.itemsSection.clear()
                    }
                }
            }

            when (response.status) {
                Status.ERROR -> {
                    // Clears the append flag when a page fails, so the view model does not still
                    // see an append in progress.
                    viewModel.isAppending = false
                    viewModel.hideLoading()

                    SnackbarShop.serveMaterialServerError(requireContext(), binding.layoutMainContainer)
                }
                else -> Unit
            }

            when (response.status) {
                Status.SUCCESS -> {
                    // The header is set before the transaction rows are applied.
                    viewModel.setTransactionsHeader(requireContext())
                    viewModel.updateTransactions(response.data as BankTransactionsQuery.Data)
                }
                else -> Unit
            }
        }
    }

    private fun bindTimeBankBalancesObserver() {
        viewModel.myTimeBankBalancesFetcher.observable.observe(viewLifecycleOwner) { response ->
            when {
                response.status.isLoading() -> {
                    // Unlike the transactions observer, this one empties the item rows as soon as
                    // balances start loading, not only on refresh.
                    viewModel.itemsSection.clear()
                    viewModel.showLoading()
                }
                else -> {
                    viewModel.hideLoading()

                    if (binding.swipeRefreshLayout.isRefreshing) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }

            when (response.status) {
                Status.ERROR -> {
                    viewModel.hideLoading()

                    SnackbarShop.serveMaterialServerError(requireContext(), binding.layoutMainContainer)
                }
                else -> Unit
            }

            when (response.status) {
                Status.SUCCESS -> {
                    viewModel.updateData(response.data as MyTimeBankBalancesQuery.Data)
                    // Filters are built only after balances succeed, because the year and time
                    // bank choice sets come from that data.
                    setupFilters()
                }
                else -> Unit
            }
        }
    }

    //endregion

    //region ----- recycler view and adapter -----

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The scroll listener calls onLoadMore, and the view model decides whether another page is
        // fetched.
        binding.recyclerView.addOnScrollListener(object : InfiniteScrollListener(layoutManager) {
            override fun onLoadMore() {
                viewModel.onLoadMore()
            }
        })
    }

    private fun setupAdapter() {
        adapter.apply {
            // Clearing first keeps a re-created view from adding the same three sections a second
            // time to the kept adapter. The add order below (header, items, load more) is the
            // order shown on screen.
            clear()
            add(viewModel.headerSection)
            add(viewModel.itemsSection)
            add(viewModel.loadMoreSection)

            setOnItemClickListener { item, _ ->
                when (item) {
                    is MyTimeOffTransactionItem -> {
                        // A shift with a leaveRequestId opens that leave request; otherwise the
                        // shift opens by its id. An item with no shift does nothing.
                        item.fragment.shift?.apply { leaveRequestId?.apply { showLeaveRequest(this) } ?: showShift(id) }
                    }
                }
            }
        }
    }

    //endregion

    private fun setupSwipeRefreshLayout() {
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener(this@MyTimeOffTransactionsFragment)
            // The spinner color is resolved from the theme's colorSecondary attribute in the
            // Material library.
            setColorSchemeColors(ColorUtils.getThemeColor(requireContext(), R.attr.colorSecondary))
        }
    }

    private fun setupFilters() {
        // Gives the view model a callback for clearing filters, and this only resets the status
        // filter.
        viewModel.clearFilters = {
            clearFilters()
        }

        setupReferenceYearFilter()
        setupTimeBankFilter()
        setupStatusFilter()

        binding.horizontalFiltersView.apply {
            addFilters(viewModel.filters)
            visibility = View.VISIBLE
        }
    }

    private fun setupReferenceYearFilter() {
        // No sheet opens while referenceYearsSet is null.
        viewModel.referenceYearFilterClicked = {
            viewModel.referenceYearsSet?.let { choiceSet ->
                SingleChoiceBottomSheetFragment<Int>().apply {
                    // The current filter value is passed so the sheet can mark the existing
                    // choice.
                    setChoiceSet(choiceSet, viewModel.filtersForm.referenceYear)
                    setOnValueSelectedListener {
                        onReferenceYearSelected(it)
                        // A new year goes through onRefresh, so both balances and transactions are
                        // fetched again.
                        onRefresh()
                    }
                }.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
            }
        }
    }

    private fun setupTimeBankFilter() {
        viewModel.timeBankFilterClicked = {
            viewModel.timeBanksSet?.let { choiceSet ->
                SingleChoiceBottomSheetFragment<String>().apply {
                    // The time bank choice is stored as its id, and its title is used as the chip
                    // label.
                    setChoiceSet(choiceSet, viewModel.filtersForm.timeBankId)
                    setOnValueSelectedListener {
                        onTimeBankSelected(it)
                        onRefresh()
                    }
                }.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
            }
        }
    }

    private fun setupStatusFilter() {
        viewModel.statusFilterClicked = {
            SingleChoiceBottomSheetFragment<String>().apply {
                // statusSet is read directly, not through a null check as the year and time bank
                // sets are.
                setChoiceSet(viewModel.statusSet, viewModel.filtersForm.status)
                setOnValueSelectedListener {
                    // Unlike the other two filters, no onRefresh follows, because onStatusSelected
                    // starts its own transactions fetch.
                    onStatusSelected(it)
                }
                setOnResetListener {
                    // Resetting passes null, which clears both the form value and the chip label.
                    onStatusSelected(null)
                }
            }.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    private fun clearFilters() {
        onStatusSelected(statusItem = null)
    }

    private fun onReferenceYearSelected(referenceYearItem: SingleChoiceItem<Int>?) {
        viewModel.filtersForm.referenceYear = referenceYearItem?.value
        // The stored year is turned into text through StringVersatile to make the chip label.
        val filterLabel = StringVersatile.fromValue(viewModel.filtersForm.referenceYear.toString()).asString(requireContext())

        // The string key chooses which chip updateFilter changes; the time bank and status
        // handlers use their own keys.
        binding.horizontalFiltersView.updateFilter("referenceYearFilter", filterLabel)
    }

    private fun onTimeBankSelected(timeBankItem: SingleChoiceItem<String>?) {
        viewModel.filtersForm.timeBankId = timeBankItem?.value
        val filterLabel = timeBankItem?.title?.asString(requireContext())

        binding.horizontalFiltersView.updateFilter("timeBankFilter", filterLabel)
    }

    private fun onStatusSelected(statusItem: SingleChoiceItem<String>?) {
        viewModel.filtersForm.status = statusItem?.value
        val filterLabel = statusItem?.title?.asString(requireContext())

        binding.horizontalFiltersView.updateFilter("statusFilter", filterLabel)

        // Only the transaction list is fetched again; balances and the filter chips stay as they
        // are.
        viewModel.fetchTransactions(true)
    }

    private fun showLeaveRequest(leaveRequestId: String) {
        // Opens the leave request with a back button for navigation, using the organization id
        // held by the view model.
        val intent = ShowMyRequestActivity.newIntent(requireContext(), viewModel.organizationId, leaveRequestId, MyRequestType.LEAVE, navigationButtonType = NavigationButtonType.BackButton)
        requireActivity().startActivityFromRight(intent)
    }

    private fun showShift(shiftId: String) {
        // The shift screen gets the same organization id with the tapped shift's id.
        val intent = ShowMyShiftActivity.newIntent(requireContext(), viewModel.organizationId, shiftId)
        requireActivity().startActivityFromRight(intent)
    }
}
