/*
 * Shows an organization's coworker schedule as a paged, date-grouped list with pull-to-refresh,
 * infinite scroll and a filters screen. Filters start from saved preferences and the shared
 * schedule's start date. The fragment's own ViewModel holds the filters, the pagination state and
 * the item list. Each fetch goes through that ViewModel, and one observer turns every response
 * into headers and shift rows, either replacing the list or appending to it. A second observer on
 * the activity-scoped ScheduleViewModel reloads whenever the current week no longer matches the
 * loaded shifts, and the response also updates the toolbar title and the filter badge.
 */
package com.zalsato.android.features.schedule.full_schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.invisible
import com.zalsato.android.extensions.show
import com.zalsato.android.features.schedule.ScheduleAdapter
import com.zalsato.android.features.schedule.ScheduleItem
import com.zalsato.android.features.schedule.ScheduleViewModel
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.BaseFragment
import com.zalsato.android.graphql.type.CoworkersFiltersInput
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.ScheduleFiltersForm
import com.zalsato.android.models.Session
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.views.BrvahCustomLoadMore
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.android.synthetic.main.fragment_full_schedule.*
import org.joda.time.LocalDate

/**
 * Acts as its own swipe-to-refresh listener and as the adapter's load-more listener, so both
 * gestures end up in the fetch methods below.
 */
class FullScheduleFragment :
    BaseFragment(),
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var organizationId: String
    private lateinit var viewModel: FullScheduleViewModel
    private lateinit var scheduleViewModel: ScheduleViewModel
    private lateinit var adapter: ScheduleAdapter
    /**
     * Badge inside the filters menu item's action view; it stays null until the options menu is
     * inflated, so badge updates do nothing before then.
     */
    private var filtersCountView: TextView? = null
    private var hasLoadedOnce = false
    private var multiSite = false
    /**
     * True while a next-page request is in flight; the response observer reads it to keep the list
     * on screen and to decide between appending and replacing.
     */
    private var isAppending = false

    companion object {
        /**
         * Request code for the filters screen, matched again in onActivityResult.
         */
        const val SHOW_FILTERS = 1

        /**
         * The organization id travels in the arguments bundle and is read back in onViewCreated.
         */
        fun newInstance(organizationId: String): FullScheduleFragment {
            return FullScheduleFragment().apply {
                arguments = Bundle().apply {
                    putString(Extras.ORGANIZATION_ID, organizationId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        // The fragment starts as not visible; setUserVisibleHint later switches the options menu
        // on or off as the page is shown or hidden.
        userVisibleHint = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_full_schedule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the argument is missing, the id falls back to an empty string rather than failing.
        organizationId = requireArguments().getString(Extras.ORGANIZATION_ID) ?: ""
        // The activity-scoped ViewModel is shared with the host for the week dates, the toolbar
        // title and the app bar state, while the fragment-scoped one keeps this list's filters and
        // pages.
        scheduleViewModel = ViewModelProvider(requireActivity()).get(ScheduleViewModel::class.java)
        viewModel = ViewModelProvider(this).get(FullScheduleViewModel::class.java)

        swipeRefreshLayout.setOnRefreshListener(this)
        swipeRefreshLayout.setColorSchemeColors(
            ColorUtils.getThemeColor(
                requireContext(),
                io.intercom.android.R.attr.colorSecondary
            )
        )

        // Clears the filters both in memory and in preferences, rebuilds the menu so the badge
        // refreshes, then reloads from the first page.
        blankStateButton.setOnClickListener {
            blankStateButton.hide()
            viewModel.schedulerFilters.clearFilters()
            AppPreferences.getInstance().clearCoworkersScheduleFilters(organizationId)
            activity?.invalidateOptionsMenu()
            getData(forceRefresh = true)
        }

        setMenuVisibility(true)
        // The date is seeded before the saved filters load and before the observers attach,
        // because the week observer may fetch straight away using these filters.
        viewModel.schedulerFilters.date = scheduleViewModel.fromDate
        setupPersistedFilters()
        setupRecyclerView()

        if (!hasLoadedOnce) {
            hasLoadedOnce = true
        }

        attachObservers()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        setMenuVisibility(isVisibleToUser)

        if (view != null && isVisibleToUser) {
            if (!hasLoadedOnce) {
                setupToolbarTitle()
                attachObservers()
                hasLoadedOnce = true
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Returns early when the fragment is not attached, since the menu below needs the
        // ViewModel and its filters.
        if (!isAdded) return

        inflater.inflate(R.menu.menu_full_schedule, menu)
        val item = menu.findItem(R.id.action_filters)
        val actionView = item.actionView
        filtersCountView = actionView.findViewById(R.id.text_filters_count)
        // A custom action view does not trigger onOptionsItemSelected by itself, so its clicks are
        // forwarded by hand.
        actionView.setOnClickListener {
            onOptionsItemSelected(item)
        }
        updateFiltersCount()
        // The filters entry stays hidden until a site id is known, either from saved filters or
        // from a successful response.
        item.isVisible = viewModel.schedulerFilters.siteId != null
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_filters) {
            startActivityForResult(
                ScheduleFiltersActivity.newIntent(
                    requireContext(),
                    organizationId,
                    viewModel.schedulerFilters
                ),
                SHOW_FILTERS
            )
            (requireActivity() as BaseActivity).rightToLeftTransition()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == SHOW_FILTERS) {
            // A result without a filters form is ignored.
            val scheduleFiltersForm = data?.getParcelableExtra<ScheduleFiltersForm>(Extras.FILTERS) ?: return
            // Keeps the date currently shown, so applying filters does not move the list to a
            // different week.
            scheduleFiltersForm.date = viewModel.schedulerFilters.date
            viewModel.schedulerFilters = scheduleFiltersForm
            updateFiltersCount()
            getData(forceRefresh = true)
        }
    }

    override fun showLoading() {
        // Posted to the view's queue so the spinner turns on after layout; the safe calls cover a
        // view that is already gone.
        swipeRefreshLayout?.post {
            swipeRefreshLayout?.isRefreshing = true
        }
    }

    override fun hideLoading() {
        val runnable = Runnable { swipeRefreshLayout?.isRefreshing = false }
        // The spinner stays up for another 800 ms before hiding; the runnable still checks for
        // null because the view may be destroyed by then.
        Handler().postDelayed(runnable, 800L)
    }

    override fun onRefresh() = setData(true)

    override fun onLoadMoreRequested() {
        // Ends paging when a page is already loading or the server reported no next page.
        if (isAppending || viewModel.pagination.nextPage == null) {
            adapter.loadMoreEnd()
        } else {
            loadMore()
        }
    }

    fun showDay(date: LocalDate) {
        // Works on a copy, so setting the day's date leaves this list's filters unchanged.
        val schedulerFilters = viewModel.schedulerFilters.copy()
        schedulerFilters.date = date
        val intent = FullScheduleDayActivity.newIntent(
            requireContext(),
            organizationId,
            schedulerFilters,
            (activity as BaseActivity).toolbarTitle
        )
        (activity as BaseActivity).startActivityFromRight(intent)
    }

    /**
     * If a response is already cached, a forced call refetches it; otherwise the observer is
     * removed and attached again, which replays the cached value without a duplicate observer.
     * With no cached value, the observer is attached and a normal fetch starts.
     */
    private fun setData(forceRefresh: Boolean = false) {
        if (viewModel.fullScheduleObservable().value != null) {
            if (forceRefresh) {
                getData(forceRefresh = true)
            } else {
                viewModel.fullScheduleObservable().removeObservers(this)
                attachFullScheduleObserver()
            }
        } else {
            attachFullScheduleObserver()
            getData()
        }
    }

    private fun setupToolbarTitle() {
        // With several sites the title gets the selected site's name in parentheses; if the site
        // id is not in the current organization, the title is left as it was.
        if (multiSite) {
            viewModel.schedulerFilters.siteId?.let {
                val siteName = Session.getInstance().currentOrganization?.sites?.firstOrNull { site ->
                    site.id == it
                }

                if (siteName != null) {
                    scheduleViewModel.setToolbarTitle(getString(R.string.schedule_title) + " (${siteName.name})")
                }
            }
        } else {
            scheduleViewModel.setToolbarTitle(getString(R.string.schedule_title))
        }
    }

    private fun setupPersistedFilters() {
        val filters = AppPreferences.getInstance()
            .getCoworkersScheduleFilters(organizationId)

        // Saved filters are lists keyed by name; only the first saved site is used, while
        // positions and resources are taken whole.
        filters["Site"]?.let {
            viewModel.schedulerFilters.siteId = it.first()
        }

        filters["Positions"]?.let {
            viewModel.schedulerFilters.positionIds = it
        }

        filters["Resources"]?.let {
            viewModel.schedulerFilters.resourceIds = it
        }
    }

    private fun setupRecyclerView() {
        fullScheduleRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is built over the ViewModel's item list, which the response observer clears,
        // extends and then reports with notifyDataSetChanged.
        adapter = ScheduleAdapter(viewModel.scheduleItems)
        setupRecyclerViewLoadMore()
        fullScheduleRecyclerView.adapter = adapter
    }

    private fun setupRecyclerViewLoadMore() {
        // Also called again on every forced refresh so paging works after an earlier loadMoreEnd.
        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(BrvahCustomLoadMore())
        adapter.setOnLoadMoreListener(this, fullScheduleRecyclerView)
    }

    private fun attachObservers() {
        attachFullScheduleObserver()

        scheduleViewModel.currentWeekDates.observe(viewLifecycleOwner) {
            val currentWeekDates = it ?: return@observe

            val data = adapter.data
            // When the list is empty or none of its shift rows falls in the new week, for example
            // after moving to the next week, the filter date jumps to that week's first day and
            // the list reloads.
            if (data.isEmpty() || data.none {
                item ->
                    item.itemType == ScheduleItem.Types.TYPE_COWORKER_SHIFT.ordinal && currentWeekDates.contains(item.date)
            }
            ) {
                viewModel.schedulerFilters.date = currentWeekDates.first()
                getData(forceRefresh = true)
            }
        }
    }

    private fun attachFullScheduleObserver() {
        viewModel.fullScheduleObservable().observe(viewLifecycleOwner) { response ->
            val isLoading = response.status.isLoading

            // A page being appended keeps the list visible with only the load-more footer running;
            // any other load hides the list behind the spinner.
            if (isLoading && !isAppending) {
                showLoading()

                fullScheduleRecyclerView.invisible()
            } else {
                fullScheduleRecyclerView.show()
                hideLoading()
            }

            if (response.status == Status.SUCCESS) {
                val schedule = response.data ?: return@observe
                val coworkersShifts = mutableListOf<ScheduleItem>()

                // The site reported by the server replaces the filter's site. The site count only
                // changes when visible sites come back, and more than one site sets multi-site
                // mode.
                schedule.coworkersFilters?.site?.id?.also {
                    viewModel.schedulerFilters.siteId = it

                    val visibleSites = schedule.coworkersFilters.visibleSites?.items

                    if (visibleSites != null) {
                        multiSite = visibleSites.size > 1
                    }

                    updateFiltersCount()
                    setupToolbarTitle()
                }

                // Skips a page that was already processed, such as the cached value replayed when
                // the observer attaches again.
                if (viewModel.lastFetchedPage != viewModel.pagination.page) {
                    if (isAppending) {
                        adapter.loadMoreComplete()
                        isAppending = false
                    } else {
                        // A fresh load replaces the list, while an appended page is added after
                        // the existing rows.
                        viewModel.scheduleItems.clear()
                    }

                    schedule.coworkersMobileSchedule?.shifts?.also {
                        viewModel.pagination.page = it.page
                        viewModel.pagination.nextPage = it.nextPage
                        viewModel.pagination.totalCount = it.totalCount

                        it.items.forEach { item ->
                            val coworkersShift = item.fragments.coworkersShiftFragment

                            // One header per date, checked against both the rows of this batch and
                            // the rows already listed. For example, three shifts on two dates
                            // where the first date already has a header add only one new header,
                            // placed before the first shift of the second date.
                            if (
                                coworkersShifts.none { i ->
                                    i is ScheduleItem.Header && i.date == coworkersShift.date
                                } &&
                                viewModel.scheduleItems.none { i ->
                                    i is ScheduleItem.Header && i.date == coworkersShift.date
                                }
                            ) {
                                coworkersShifts.add(ScheduleItem.Header(coworkersShift.date))
                            }

                            if (coworkersShift.timeOff) {
                                coworkersShifts.add(ScheduleItem.CoworkerTimeOff(coworkersShift.date, coworkersShift))
                            } else {
                                coworkersShifts.add(ScheduleItem.CoworkerShift(coworkersShift.date, coworkersShift))
                            }
                        }
                    }

                    viewModel.scheduleItems.addAll(coworkersShifts)

                    adapter.notifyDataSetChanged()

                    // Records the page so a replay of the same response is skipped by the check
                    // above.
                    viewModel.lastFetchedPage = viewModel.pagination.page
                    showBlankStateIfNeeded()
                    // Rebuilds the menu so the filters item's visibility follows the site id that
                    // was just set.
                    requireActivity().invalidateOptionsMenu()
                }
            }

            if (response.status == Status.ERROR) {
                if (isAppending) {
                    // Marks the footer as failed so the user can retry that page.
                    adapter.loadMoreFail()
                    isAppending = false
                }
                // A GraphQL error with the exact message "unauthorized" switches to the
                // unauthorized blank state; other failures show a snackbar, but only when the
                // error list is not null.
                if (response.graphQLErrors?.firstOrNull {
                    it.message == "unauthorized"
                } != null
                ) {
                    showUnauthorizedBlankState()
                } else if (response.errors != null) {
                    SnackbarShop.serveServerError(requireActivity())
                }
            }
        }
    }

    /**
     * The default filter input is built from the current filters each time the method is called.
     */
    private fun loadMore(
        filtersInput: CoworkersFiltersInput = viewModel.schedulerFilters.toCoworkersFiltersInput()
    ) {
        isAppending = true
        viewModel.loadMoreFullSchedule(organizationId, filtersInput)
    }

    private fun getData(
        filtersInput: CoworkersFiltersInput = viewModel.schedulerFilters.toCoworkersFiltersInput(),
        forceRefresh: Boolean = false
    ) {
        // A forced reload leaves append mode, expands the app bar, scrolls to the top and turns
        // paging back on before fetching.
        if (forceRefresh) {
            isAppending = false
            scheduleViewModel.setTabsAppBarLayoutExpanded(true)
            fullScheduleRecyclerView.scrollToPosition(0)
            setupRecyclerViewLoadMore()
        }

        viewModel.fetchFullSchedule(organizationId, filtersInput, forceRefresh)
    }

    private fun updateFiltersCount() {
        filtersCountView?.let {
            // Multi-site mode counts the site as one more filter: if filtersCount returns 2, the
            // badge shows 3. The badge is hidden when the total is 0.
            var filtersCount = viewModel.schedulerFilters.filtersCount()

            if (multiSite) {
                filtersCount++
            }

            if (filtersCount > 0) {
                it.text = filtersCount.toString()
                it.show()
            } else {
                it.hide()
            }
        }
    }

    private fun showBlankStateIfNeeded() {
        // Hides the unauthorized view first, so after a successful load only the regular blank
        // state can show.
        unauthorizedBlankStateView.hide()

        if (adapter.data.isEmpty()) {
            // The clear-filters button appears only when filters are active, since clearing them
            // might bring results back.
            if (viewModel.schedulerFilters.filtersCount() > 0) {
                blankStateButton.show()
            } else {
                blankStateButton.hide()
            }

            blankStateView.show()
            blankStateContainerLayout.show()
        } else {
            blankStateContainerLayout.hide()
        }
    }

    private fun showUnauthorizedBlankState() {
        // Hides the regular empty view and its button so only the unauthorized message shows
        // inside the shared container.
        blankStateView.hide()
        blankStateButton.hide()

        unauthorizedBlankStateView.show()
        blankStateContainerLayout.show()
    }
}
