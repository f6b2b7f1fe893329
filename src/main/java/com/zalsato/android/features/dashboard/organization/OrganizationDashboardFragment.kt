/*
 * Shows one organization's dashboard. It reads the organization id from the arguments and builds
 * widget view models from the list held by the parent's shared DashboardViewModel. It then fetches
 * dashboard data unless this view model already has it. A single fetcher observable drives
 * loading, error and success handling. On success the data goes into the view model, then day
 * notes, filters and bottom padding are laid out. Picking sites or positions in a bottom sheet
 * writes the new filters into the view model, updates the chip text, saves the filters and reloads
 * the widgets.
 */
package com.zalsato.android.features.dashboard.organization

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.zalsato.android.R
import com.zalsato.android.databinding.FragmentOrganizationDashboardBinding
import com.zalsato.android.extensions.handleError
import com.zalsato.android.extensions.handleLoading
import com.zalsato.android.extensions.handleSuccess
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.dashboard.DashboardViewModel
import com.zalsato.android.features.dashboard.RefreshableFragment
import com.zalsato.android.features.dashboard.organization.widgets.employee_work_status.EmployeeWorkStatusWidgetViewModel
import com.zalsato.android.features.dashboard.organization.widgets.upcoming_requests.UpcomingRequestsWidgetViewModel
import com.zalsato.android.features.day_notes.DayNotesFragment
import com.zalsato.android.features.scheduler.subordinate_site_picker.SubordinateSitePickerBottomSheetFragment
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment.PickMode
import com.zalsato.android.features.shared.bottom_sheet_picker.positions_picker.PositionsPickerBottomSheetFragment
import com.zalsato.android.models.Position
import com.zalsato.android.models.Site
import com.zalsato.android.utils.Extras
import com.zalsato.android.views.design_system.UnswipeableDrawerLayout

class OrganizationDashboardFragment : BaseFragment(), RefreshableFragment {

    companion object {
        /**
         * Both picker sheets are shown under this one tag in the child fragment manager.
         */
        private const val BOTTOM_SHEET_TAG = "bottomSheetFragment"

        /**
         * The id is stored under Extras.ORGANIZATION_ID and read back in onViewCreated through
         * setDataFromArguments.
         */
        fun newInstance(organizationId: String) = OrganizationDashboardFragment().apply {
            arguments = Bundle().apply {
                putString(Extras.ORGANIZATION_ID, organizationId)
            }
        }
    }

    private var _binding: FragmentOrganizationDashboardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the parent fragment, so it is shared with the parent. requireParentFragment throws
     * if this fragment is not hosted as a child fragment.
     */
    private val dashboardViewModel by viewModels<DashboardViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Scoped to this fragment, so it outlives view recreation; that is what lets dataFetched skip
     * a second fetch.
     */
    private val viewModel by viewModels<OrganizationDashboardViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOrganizationDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone. Observers use viewLifecycleOwner, so
        // they stop before this point.
        _binding = null
    }

    override fun onRefresh() {
        // Set before fetching so the loading handler leaves the full-screen progress overlay
        // hidden during a pull-to-refresh.
        viewModel.fromRefresh = true
        viewModel.fetchData(forceRefresh = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments must be read first so organizationId is set. Widget view models must exist
        // before setupViews binds them to their views.
        viewModel.setDataFromArguments(requireArguments())
        viewModel.createWidgetViewModels(dashboardViewModel.widgetsToShow)
        setupViews()
        bindObservers()

        // When the view is recreated with data already fetched, no new request is made and the
        // observer is re-attached to the fetcher.
        if (!viewModel.dataFetched) {
            viewModel.fetchData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for a fresh layout pass every time the fragment resumes.
        binding.root.requestLayout()
    }

    private fun bindObservers() {
        // Bound to the view lifecycle, so the callbacks never run while _binding is null.
        viewModel.organizationDashboardFetcher.observable.observe(viewLifecycleOwner) { resource ->
            handleLoading(resource.status) { isLoading ->
                if (!viewModel.fromRefresh) {
                    binding.progressContainerLayout.isVisible = isLoading
                }
            }
            handleError(
                status = resource.status,
                view = binding.mainContainerLayout,
                message = resource.exception?.message,
            ) {
                showBlankState()
            }
            // Receives the dataFetched flag and three callbacks; which of them run is decided
            // inside handleSuccess.
            handleSuccess(
                resource,
                dataFetched = viewModel.dataFetched,
                processData = {
                    viewModel.updateData(it)
                },
                setupViews = {
                    setupDataViews()
                },
                showBlankState = { showBlankState() },
            )
        }
    }

    private fun setupViews() {
        setupWidgets()
    }

    private fun setupDataViews() {
        setupDayNotes()
        setupFiltersView()
        setupPaddingBottom()
        binding.contentContainerLayout.isVisible = true
    }

    private fun setupWidgets() {
        // Each widget view model is matched by type to its fixed view. Any other type throws, so a
        // new widget type needs its own branch here.
        viewModel.widgetViewModels.forEach { widgetViewModel ->
            when (widgetViewModel) {
                is EmployeeWorkStatusWidgetViewModel -> {
                    binding.employeeWorkStatusWidgetView.setup(widgetViewModel)
                }
                is UpcomingRequestsWidgetViewModel -> {
                    binding.upcomingRequestsWidgetView.setup(widgetViewModel)
                }
                else -> throw Exception("ViewModel is not mapped to a widget view")
            }
        }
    }

    private fun setupDayNotes() {
        binding.dayNoteView.apply {
            // The note view is hidden when the count is zero, but setup still runs so the badge
            // and click listener match the latest count.
            isVisible = viewModel.dayNotesCount > 0
            setup(
                badgeCount = viewModel.dayNotesCount,
                onClickListener = {
                    showDayNotes()
                }
            )
        }
    }

    private fun showDayNotes() {
        val fragment = DayNotesFragment.newInstance(
            organizationId = viewModel.organizationId,
            isCompanyNoteShown = true,
        )
        // The drawer is looked up in the host activity's layout, not in this fragment's binding.
        val drawerLayout = requireActivity().findViewById<UnswipeableDrawerLayout>(R.id.drawer_layout)
        // Closing the notes closes the end drawer and refreshes the dashboard, so the day-note
        // badge reflects any changes.
        fragment.onCloseClickedListener = {
            drawerLayout.closeDrawer(GravityCompat.END)
            onRefresh()
        }
        // Replaces whatever occupies the end drawer container, tagged with the class string. The
        // transaction is not added to the back stack.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(
                R.id.end_navigation_drawer_fragment_container_view,
                fragment,
                fragment.javaClass.toString()
            )
            .commit()
        drawerLayout.openDrawer(GravityCompat.END)
    }

    private fun setupFiltersView() {
        val filters = viewModel.getFilters()
        val shouldShowFilters = filters.isNotEmpty()
        // With no filters the bar is hidden and the click callbacks are never installed.
        if (!shouldShowFilters) {
            binding.horizontalFiltersView.hide()
            return
        }

        // Click callbacks are stored on the view model before the filters are added to the bar.
        setupSitesFilter()
        setupPositionsFilter()

        binding.horizontalFiltersView.apply {
            addFilters(filters)
            show()
        }
    }

    private fun setupSitesFilter() {
        // The view model holds this callback. When invoked, it opens a multi-select site sheet
        // preselected with the current sites.
        viewModel.siteFilterClicked = {
            val fragment = SubordinateSitePickerBottomSheetFragment.newInstance(
                organizationId = viewModel.organizationId,
                pickMode = PickMode.MULTIPLE,
                previouslySelectedItems = viewModel.dashboardFilters.sites,
            )
            fragment.setOnItemsSelectedListener {
                // Filters are updated and saved first, so the widgets reload with the new
                // selection.
                onSitesSelected(it)
                viewModel.updateWidgetsWithDashboardFilters()
            }
            fragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    private fun setupPositionsFilter() {
        // Same flow as the site filter, but for positions, preselected with the current positions.
        viewModel.positionFilterClicked = {
            val fragment = PositionsPickerBottomSheetFragment.newInstance(
                organizationId = viewModel.organizationId,
                pickMode = PickMode.MULTIPLE,
                incomingSelectedItems = viewModel.dashboardFilters.positions,
            )
            fragment.setOnItemsSelectedListener {
                onPositionsSelected(it)
                viewModel.updateWidgetsWithDashboardFilters()
            }
            fragment.showSafely(childFragmentManager, BOTTOM_SHEET_TAG)
        }
    }

    /**
     * Replaces the whole site set and updates the chip keyed "siteFilter". A null filter text is
     * passed on to updateFilter unchanged.
     */
    private fun onSitesSelected(sites: HashSet<Site>) {
        viewModel.dashboardFilters.sites = sites
        binding.horizontalFiltersView
            .updateFilter("siteFilter", viewModel.getSiteFilterText()?.asString(requireContext()))
        viewModel.saveFiltersToAppPreferences()
    }

    /**
     * Replaces the whole position set and updates the chip keyed "positionFilter", then saves.
     */
    private fun onPositionsSelected(positions: HashSet<Position>) {
        viewModel.dashboardFilters.positions = positions
        binding.horizontalFiltersView
            .updateFilter("positionFilter", viewModel.getPositionFilterText()?.asString(requireContext()))
        viewModel.saveFiltersToAppPreferences()
    }

    private fun showBlankState() {
        // Hides both content and progress, leaving the blank state that this layout provides.
        binding.contentContainerLayout.visibility = View.GONE
        binding.progressContainerLayout.visibility = View.GONE
    }

    private fun setupPaddingBottom() {
        // Bottom padding is the navigation margin plus extra space when the user can clock. For
        // example, 56px + 24px = 80px when canClock is true, else 56px.
        val paddingBottom = resources.getDimensionPixelSize(R.dimen.bottom_navigation_margin) +
            (
                if (dashboardViewModel.canClock) {
                    resources.getDimensionPixelSize(R.dimen.content_spacing_large)
                } else {
                    0
                }
                )
        // Only the bottom padding changes; the left, top and right padding are kept.
        binding.contentContainerLayout.setPadding(
            binding.contentContainerLayout.paddingLeft,
            binding.contentContainerLayout.paddingTop,
            binding.contentContainerLayout.paddingRight,
            paddingBottom,
        )
    }
}
