/*
 * Lists a member's time banks, lets the user pick a reference year, and opens a bank's
 * transactions when its card is tapped. On view creation the fragment hands its arguments to the
 * view model, wires the swipe refresh and the list, starts observing the fetcher, and only then
 * triggers the first fetch. Each emitted resource drives the view model's items and loading
 * sections, which the adapter shows. A year chosen in the bottom sheet is stored on the view
 * model, written into the filter bar label, and followed by a refetch.
 */
package com.zalsato.android.features.my_time_off.banks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentMyTimeBanksBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.my_time_off.transactions.MyTimeOffTransactionsActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.google.android.material.R
import com.xwray.groupie.GroupieAdapter

class MyTimeBanksFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        private const val BOTTOM_SHEET_TAG = "bottomSheetFragment"

        /**
         * The two ids put here are read back by setDataFromArguments in onViewCreated, where
         * requireArguments throws if the fragment was built without this factory.
         */
        fun newInstance(organizationId: String, memberId: String): MyTimeBanksFragment {
            val fragment = MyTimeBanksFragment()
            fragment.arguments = Bundle().apply {
                putString(Extras.ORGANIZATION_ID, organizationId)
                putString(Extras.MEMBER_ID, memberId)
            }
            return fragment
        }
    }

    private var _binding: FragmentMyTimeBanksBinding? = null
    /**
     * Throws IllegalStateException when read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = checkNotNull(_binding)

    private val viewModel by viewModels<MyTimeBanksViewModel>()

    /**
     * The adapter belongs to the fragment, not the view, so it outlives each view. setupAdapter
     * therefore clears it before adding the sections again.
     */
    private val adapter = GroupieAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyTimeBanksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter stops the longer-lived adapter from keeping the destroyed
        // RecyclerView attached.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments must reach the view model before fetchData, and the observer must be bound
        // first so that no emitted state is missed.
        viewModel.setDataFromArguments(requireArguments())
        setupViews()
        bindObserver()
        viewModel.fetchData()
    }

    override fun onRefresh() {
        // Swipe refresh and a new year choice both refetch through here with the flag set to true,
        // unlike the initial fetch.
        viewModel.fetchData(true)
    }

    private fun setupViews() {
        setupSwipeRefreshLayout()
        setupRecyclerView()
        setupAdapter()
    }

    private fun bindObserver() {
        viewModel.myTimeBanksFetcher.observable.observe(viewLifecycleOwner) { resource ->

            if (resource.status.isLoading) {
                // Dropping the items on every loading emission keeps old cards from showing beside
                // the loading row.
                viewModel.itemsSection.clear()
                viewModel.showLoading()
            } else {
                viewModel.hideLoading()
                // Any non-loading state, whether success or error, ends the swipe spinner.
                if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing = false
            }

            if (resource.status == Status.ERROR) {
                viewModel.hideLoading()
                SnackbarShop.serveMaterialServerError(requireContext(), binding.layoutMainContainer)
            }

            if (resource.status == Status.SUCCESS) {
                // Data is applied before setupFilter and showBlankStateIfNeeded, because both read
                // the adapter's item count after the update.
                viewModel.updateData(resource.data)
                setupFilter()
                showBlankStateIfNeeded()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
    }

    private fun setupAdapter() {
        adapter.clear()
        adapter.add(viewModel.itemsSection)
        adapter.add(viewModel.loadingSection)

        adapter.setOnItemClickListener { item, _ ->
            if (item is MyTimeBankCardItem) {
                showBankTransactions(item.fragment.timeBank.id)
            }
        }
    }

    private fun setupSwipeRefreshLayout() {
        with(binding.swipeRefreshLayout) {
            setOnRefreshListener(this@MyTimeBanksFragment)
            setColorSchemeColors(ColorUtils.getThemeColor(requireContext(), R.attr.colorSecondary))
        }
    }

    private fun setupFilter() {
        // The click handler is replaced on each success. It does nothing while no set of years is
        // available.
        viewModel.yearReferenceFilterClicked = {
            viewModel.bankReferenceYearsSet?.let {
                val bottomSheetFragment = SingleChoiceBottomSheetFragment<Int>()
                bottomSheetFragment.setChoiceSet(it, viewModel.selectedBankReferenceYear)
                bottomSheetFragment.setOnValueSelectedListener { selectedItem ->
                    onReferenceYearSelected(selectedItem)
                    onRefresh()
                }
                bottomSheetFragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
            }
        }

        with(binding.horizontalFiltersView) {
            addFilters(viewModel.getFilters())
            // The filter bar is hidden when the adapter has no items.
            visibility = if (adapter.itemCount > 0) View.VISIBLE else View.GONE
        }
    }

    private fun showBlankStateIfNeeded() {
        // The view is hidden first, so a blank state left from an earlier empty result goes away
        // once items arrive.
        binding.blankStateNoTimeBankView.hide()
        if (adapter.itemCount == 0) {
            binding.blankStateNoTimeBankView.apply {
                titleText = getString(com.zalsato.android.R.string.my_time_off_banks_no_time_banks)
                imageResource = com.zalsato.android.R.drawable.ic_timeoff_gradient
                show()
            }
        }
    }

    private fun onReferenceYearSelected(yearReferenceItem: SingleChoiceItem<Int>?) {
        // A null item leaves the selected year null.
        viewModel.selectedBankReferenceYear = yearReferenceItem?.value

        val selectedBankYearStringVersatile = StringVersatile.fromValue(viewModel.selectedBankReferenceYear.toString())
        // Only the filter registered under this key gets the new year as its label.
        binding.horizontalFiltersView.updateFilter(
            "referenceYearFilter",
            selectedBankYearStringVersatile.asString(requireContext())
        )
    }

    private fun showBankTransactions(id: String) {
        // With no year selected, the transactions screen is opened with 0 as the year.
        requireActivity().startActivityFromRight(
            MyTimeOffTransactionsActivity.newIntent(
                requireContext(),
                viewModel.organizationId,
                viewModel.memberId,
                id,
                viewModel.selectedBankReferenceYear ?: 0
            )
        )
    }
}
