/*
 * Shows a paged list of an organization's members and connects its filter chips, search bar,
 * pull-to-refresh and infinite scroll to EmployeesViewModel, which owns the filter form, the item
 * sections and the fetcher. Each filter picker writes its choice into filtersForm, saves the
 * filters and then starts a forced refresh. Results arrive through the fetcher's LiveData, are
 * handed to updateData to fill itemsSection, and an empty result brings up a blank state whose
 * button clears the filters. A forced refresh started by a pull keeps the old rows until a
 * successful result replaces them. Tapping an EmployeeItem opens that member's profile activity.
 */
package com.zalsato.android.features.employees.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.databinding.FragmentEmployeesBinding
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.extensions.startActivityFromRight
import com.zalsato.android.features.employees.show.EmployeeActivity
import com.zalsato.android.features.scheduler.shift_member_picker.MembersFilters
import com.zalsato.android.features.scheduler.subordinate_site_picker.SubordinateSitePickerBottomSheetFragment
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment.PickMode
import com.zalsato.android.features.shared.bottom_sheet_picker.positions_picker.PositionsPickerBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceBottomSheetFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceItem
import com.zalsato.android.models.MemberRole
import com.zalsato.android.models.Position
import com.zalsato.android.models.Site
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.InfiniteScrollListener
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.utils.Utils
import com.xwray.groupie.GroupieAdapter

/**
 * The organization's members, searchable, ordered and filtered by role, site and position. The
 * filters but the search are kept per organization; a tap on a member opens the member's profile.
 */
class EmployeesFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    companion object {
        private const val BOTTOM_SHEET_TAG = "bottomSheetFragment"

        /**
         * The organization id is the only argument. onViewCreated calls requireArguments, so a
         * fragment built without this factory throws there.
         */
        fun newInstance(organizationId: String): EmployeesFragment {
            return EmployeesFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                }
            }
        }
    }

    /**
     * The view model is scoped to this fragment, so the filter form and the sections outlive a
     * recreated view.
     */
    private val viewModel: EmployeesViewModel by viewModels()

    /**
     * _binding is set only between onCreateView and onDestroyView; reading binding outside that
     * window fails checkNotNull and throws IllegalStateException.
     */
    private var _binding: FragmentEmployeesBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * The adapter belongs to the fragment rather than the view, which is why setupAdapter clears
     * it before adding the sections again.
     */
    private var adapter = GroupieAdapter()

    // region Lifecycle methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmployeesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the fragment-scoped adapter keeps it from holding on to the destroyed
        // RecyclerView.
        binding.recyclerView.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments go to the view model first, so that setupViews (which reads
        // viewModel.filters) and fetchData see this organization.
        viewModel.setDataFromArguments(requireArguments())
        setupViews()
        bindObservers()
        // This is the first, unforced fetch; the observer is already bound, so its states reach
        // the views.
        viewModel.fetchData()
    }

    // endregion

    // region Refresh methods

    override fun onRefresh() {
        // Pull-to-refresh, every filter change and clearFilters all end here with forceRefresh set
        // to true.
        viewModel.fetchData(forceRefresh = true)
    }

    // endregion

    // region View methods

    private fun setupViews() {
        setupFilters()
        setupSearchBar()
        setupSwipeRefreshLayout()
        setupRecyclerView()
        setupAdapter()
    }

    private fun bindObservers() {
        // Each state goes through these branches in turn. For a pull-to-refresh, LOADING shows the
        // loader unless isAppending is set. SUCCESS then hides it, stops the spinner, clears
        // itemsSection, and lets updateData refill it and check for a blank state. ERROR stops the
        // spinner but leaves the old rows in place, clears isAppending and shows a server-error
        // snackbar.
        viewModel.employeesFetcher.observable.observe(viewLifecycleOwner) { resource ->
            if (!resource.status.isLoading) {
                viewModel.hideLoading()

                // The rows stay until a pull-to-refresh has finished; the result then refills the
                // emptied list.
                if (binding.swipeRefreshLayout.isRefreshing) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Only a successful refresh empties the section; after an error the stale rows
                    // stay visible.
                    if (resource.status == Status.SUCCESS) viewModel.itemsSection.clear()
                }
            } else if (!viewModel.isAppending) {
                viewModel.showLoading()
            }

            if (resource.status == Status.ERROR) {
                // Clearing isAppending after a failed page means the next load shows the full
                // loader again instead of being treated as an append.
                viewModel.isAppending = false
                viewModel.hideLoading()

                SnackbarShop.serveMaterialServerError(
                    requireContext(),
                    binding.layoutMainContainer,
                )
            }

            if (resource.status == Status.SUCCESS) {
                // resource.data may be null here; updateData receives it as it is.
                viewModel.updateData(resource.data)
                // The blank state is checked only after updateData, because it counts the rows
                // that updateData has just produced.
                showBlankStateIfNeeded()
            }
        }
    }

    // endregion

    // region Filters methods

    private fun setupFilters() {
        setupOrderFilter()
        setupRoleFilter()
        setupSiteFilter()
        setupPositionFilter()
        // The chips are added after all four click handlers are assigned on the view model.
        binding.horizontalFiltersView.addFilters(viewModel.filters)
    }

    private fun setupOrderFilter() {
        // The order picker has no reset listener, and its refresh happens inside onOrderSelected
        // rather than in the listener, unlike the other three pickers.
        viewModel.orderFilterClicked = {
            val fragment = SingleChoiceBottomSheetFragment<MembersFilters.Order>()
            fragment.setChoiceSet(viewModel.orderSet, viewModel.filtersForm.order)

            fragment.setOnValueSelectedListener {
                onOrderSelected(it)
            }

            fragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    private fun setupRoleFilter() {
        // Both a pick and a reset end in a refresh; a reset passes null, which clears the chip
        // label and sets the role to null.
        viewModel.roleFilterClicked = {
            val fragment = SingleChoiceBottomSheetFragment<MemberRole>()
            fragment.setChoiceSet(viewModel.roleSet, viewModel.filtersForm.role)

            fragment.setOnValueSelectedListener {
                onRoleSelected(it)
                onRefresh()
            }

            // Call API without filter
            fragment.setOnResetClickedListener {
                onRoleSelected(null)
                onRefresh()
            }

            fragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    private fun setupSiteFilter() {
        // The picker is single-choice and is seeded with a new HashSet built from the form's
        // sites; the listener gets back a collection with at most the picked site.
        viewModel.siteFilterClicked = {
            val fragment = SubordinateSitePickerBottomSheetFragment.newInstance(
                organizationId = viewModel.organizationId,
                pickMode = PickMode.SINGLE,
                previouslySelectedItems = viewModel.filtersForm.sites.toHashSet(),
            )
            fragment.setOnItemsSelectedListener {
                onSitesSelected(it)
                onRefresh()
            }
            fragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    private fun setupPositionFilter() {
        // This mirrors the site filter: a single-choice picker seeded with a HashSet copy of the
        // form's positions.
        viewModel.positionFilterClicked = {
            val fragment = PositionsPickerBottomSheetFragment.newInstance(
                organizationId = viewModel.organizationId,
                pickMode = PickMode.SINGLE,
                incomingSelectedItems = viewModel.filtersForm.positions.toHashSet(),
            )
            fragment.setOnItemsSelectedListener {
                onPositionsSelected(it)
                onRefresh()
            }
            fragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    private fun onOrderSelected(orderItem: SingleChoiceItem<MembersFilters.Order>) {
        // The chip label is set before the null check, so an item with a null value changes the
        // label but leaves the form, the saved preferences and the list unchanged.
        binding.horizontalFiltersView.updateFilter(EmployeesViewModel.ORDER_FILTER_TAG, orderItem.title.asString(requireContext()))
        viewModel.filtersForm.order = orderItem.value ?: return
        viewModel.saveFiltersToAppPreferences()
        onRefresh()
    }

    private fun onRoleSelected(roleItem: SingleChoiceItem<MemberRole>?) {
        // A null roleItem passes a null label, which clears the role chip.
        binding.horizontalFiltersView.updateFilter(EmployeesViewModel.ROLE_FILTER_TAG, roleItem?.title?.asString(requireContext()))
        viewModel.filtersForm.role = roleItem?.value
        viewModel.saveFiltersToAppPreferences()
    }

    private fun onSitesSelected(sites: Collection<Site>) {
        // Only the first site names the chip; an empty collection passes null, as clearFilters
        // does.
        binding.horizontalFiltersView.updateFilter(EmployeesViewModel.SITE_FILTER_TAG, sites.firstOrNull()?.name)
        viewModel.filtersForm.sites = sites.toMutableList()
        viewModel.saveFiltersToAppPreferences()
    }

    private fun onPositionsSelected(positions: Collection<Position>) {
        binding.horizontalFiltersView.updateFilter(EmployeesViewModel.POSITION_FILTER_TAG, positions.firstOrNull()?.name)
        viewModel.filtersForm.positions = positions.toMutableList()
        viewModel.saveFiltersToAppPreferences()
    }

    // endregion

    // region SearchBar methods

    private fun setupSearchBar() {
        // Submitting only hides the keyboard, because every text change already reaches the view
        // model through the listener below.
        binding.inlineSearchBar.setOnQuerySubmitListener { Utils.hideSoftKeyboard(binding.inlineSearchBar) }
        binding.inlineSearchBar.setOnQueryChangeListener { viewModel.onQueryChange(it) }
    }

    // endregion

    // region SwipeRefreshLayout methods

    private fun setupSwipeRefreshLayout() {
        binding.swipeRefreshLayout.apply {
            // Registering this fragment means a user's pull calls onRefresh.
            setOnRefreshListener(this@EmployeesFragment)

            // The spinner takes the theme's colorSecondary so it follows the current theme.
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
        // The scroll listener shares the RecyclerView's layout manager, which it needs to read
        // scroll positions; reaching the end asks the view model for the next page.
        binding.recyclerView.addOnScrollListener(object : InfiniteScrollListener(linearLayoutManager) {
            override fun onLoadMore() { viewModel.onLoadMore() }
        })
    }

    private fun setupAdapter() {
        // Clearing first keeps a recreated view from getting duplicate sections in the long-lived
        // adapter.
        adapter.clear()
        // The items section comes first and the load-more section second, so the load-more rows
        // always sit below the members.
        adapter.add(viewModel.itemsSection)
        adapter.add(viewModel.loadMoreSection)

        // Only EmployeeItem rows react to taps; taps on any other row, such as a load-more row,
        // are ignored.
        adapter.setOnItemClickListener { item, _ ->
            if (item is EmployeeItem) {
                showEmployee(item.simpleMemberFragment.id)
            }
        }
    }

    // endregion

    // region BlankState methods

    private fun showBlankStateIfNeeded() {
        // The blank view is hidden first so that a later result with rows removes it.
        binding.blankStateNoResultView.hide()

        // Zero rows after updateData, for example a search with no match, shows the view with a
        // button that runs clearFilters.
        if (viewModel.itemsSection.itemCount == 0) {
            binding.blankStateNoResultView.apply {
                titleText = getString(R.string.general_no_results)
                imageResource = R.drawable.search_icon_gradient
                actionButtonCallback = { clearFilters() }
                buttonText = getString(R.string.general_reset_filters)
                show()
            }
        }
    }

    // endregion

    // region Custom methods

    /**
     * Clears the search, the role, the site and the position; the order is kept.
     */
    private fun clearFilters() {
        // Each step saves the filters on its own, and a single refresh at the end fetches with all
        // of them cleared.
        onRoleSelected(null)
        onSitesSelected(emptyList())
        onPositionsSelected(emptyList())
        binding.inlineSearchBar.clearText()
        Utils.hideSoftKeyboard(binding.inlineSearchBar)
        onRefresh()
    }

    private fun showEmployee(memberId: String) {
        // The member screen slides in from the right.
        requireActivity().startActivityFromRight(
            EmployeeActivity.newIntent(
                context = requireContext(),
                organizationId = viewModel.organizationId,
                memberId = memberId,
            )
        )
    }

    // endregion
}
