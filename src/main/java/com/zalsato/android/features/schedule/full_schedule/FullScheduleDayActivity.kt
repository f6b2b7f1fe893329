/*
 * Shows one day of an organization's full schedule as a paged list with swipe-to-refresh and
 * previous/next day buttons. onCreate reads the organization id, title and filters from the
 * intent, forces the day sub-view, and asks FullScheduleViewModel for the first page. A single
 * observer on the view model's resource turns each shift into a shift or time-off item, then
 * either replaces the list or appends to it. The isAppending flag, set by loadMore and cleared on
 * success, error or forced refresh, decides which of those happens and which loading indicator
 * appears. Launch it through newIntent, because onCreate requires the FILTERS extra.
 */
package com.zalsato.android.features.schedule.full_schedule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Observer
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
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.graphql.Schedule.FullScheduleQuery
import com.zalsato.android.graphql.type.CoworkersFiltersInput
import com.zalsato.android.graphql.type.CoworkersView
import com.zalsato.android.models.ScheduleFiltersForm
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.DateUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.views.BrvahCustomLoadMore
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.android.synthetic.main.activity_full_schedule_day.*

class FullScheduleDayActivity : BaseActivity(),
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var organizationId: String
    private lateinit var viewModel: FullScheduleViewModel
    private lateinit var adapter: ScheduleAdapter

    // True only while a load-more request is in flight, which keeps the existing items and
    // suppresses the full-screen refresh spinner.
    private var isAppending: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_schedule_day)

        swipeRefreshLayout.setOnRefreshListener(this)
        swipeRefreshLayout.setColorSchemeColors(ColorUtils.getThemeColor(this, R.attr.colorSecondary))

        val extras = intent.extras ?: return

        organizationId = extras.getString(Extras.ORGANIZATION_ID) ?: ""
        setToolbarTitle(extras.getString(Extras.TITLE) ?: getString(R.string.schedule_title))

        viewModel = ViewModelProvider(this).get(FullScheduleViewModel::class.java)
        viewModel.schedulerFilters = extras.getParcelable(Extras.FILTERS)!!
        // Overrides whatever sub-view the caller's filters carried, so every query from this
        // screen asks for the day view.
        viewModel.schedulerFilters.subView = CoworkersView.DAY

        setupUI()
        attachObservers()

        // The first fetch passes no forceRefresh argument, unlike getData, which date changes and
        // pull-to-refresh call with forceRefresh = true.
        viewModel.fetchFullSchedule(organizationId, viewModel.schedulerFilters.toCoworkersFiltersInput())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finishActivityFromLeft()
            true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityFromLeft()
    }
    // Events -------------------------------------

    override fun onRefresh() {
        getData(forceRefresh = true)
    }

    override fun onLoadMoreRequested() {
        // The next page is requested only when no append is pending and the last processed
        // response reported a nextPage. Otherwise loadMoreEnd stops the footer from asking again
        // until setupRecyclerViewLoadMore re-enables it.
        if (!isAppending && viewModel.pagination.nextPage != null) {
            loadMore()
        } else {
            adapter.loadMoreEnd()
        }
    }

    // UI -----------------------------------------

    private fun setupUI() {
        previousButton.setOnClickListener {
            // The date is changed first and the label is updated next, so the forced fetch reads
            // the new date through toCoworkersFiltersInput.
            viewModel.schedulerFilters.date = viewModel.schedulerFilters.date.minusDays(1)
            setupDateView()
            getData(forceRefresh = true)
        }
        nextButton.setOnClickListener {
            viewModel.schedulerFilters.date = viewModel.schedulerFilters.date.plusDays(1)
            setupDateView()
            getData(forceRefresh = true)
        }
        setupDateView()
        setupRecyclerView()
    }

    private fun setupDateView() {
        // The LocalDate is converted to the start of that day for formatting, and only the first
        // character is capitalized.
        dateView.text = DateUtils.getFullDateWithoutYear(this, viewModel.schedulerFilters.date.toDateTimeAtStartOfDay()).capitalize()
    }

    private fun setupRecyclerView() {
        fullScheduleDayRecyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter is built on the view model's own list, so the observer's clear and addAll on
        // viewModel.scheduleItems become visible after notifyDataSetChanged.
        adapter = ScheduleAdapter(viewModel.scheduleItems)
        setupRecyclerViewLoadMore()
        fullScheduleDayRecyclerView.adapter = adapter
    }

    private fun setupRecyclerViewLoadMore() {
        adapter.setEnableLoadMore(true)
        adapter.setLoadMoreView(BrvahCustomLoadMore())
        // This is called again on each forced refresh to turn load-more back on after loadMoreEnd
        // or loadMoreFail.
        adapter.setOnLoadMoreListener(this, fullScheduleDayRecyclerView)
    }

    private fun attachObservers() {
        viewModel.fullScheduleObservable().observe(this, Observer { resource ->
            if (resource == null) { return@Observer }

            // The swipe spinner is shown and the list hidden only for page loads that replace the
            // list. During appends the adapter's load-more footer shows progress instead.
            if (resource.status.isLoading && !isAppending) {
                swipeRefreshLayout.isRefreshing = true
                fullScheduleDayRecyclerView.invisible()
            } else {
                fullScheduleDayRecyclerView.show()
                swipeRefreshLayout.isRefreshing = false
            }

            if (resource.status == Status.SUCCESS) {
                val data = (resource.data as FullScheduleQuery.Member?) ?: return@Observer

                val scheduleItems = mutableListOf<ScheduleItem>()

                // Only handle a page that has not been processed yet
                if (viewModel.lastFetchedPage != viewModel.pagination.page) {
                    // A successful append closes the footer's loading state, and any other
                    // response discards the old items before the new page is added.
                    if (isAppending) {
                        adapter.loadMoreComplete()
                        isAppending = false
                    } else {
                        viewModel.scheduleItems.clear()
                    }

                    // If schedule or shifts is null, nothing is added, and for a non-append
                    // response the list ends up empty, so the blank state is shown.
                    data.coworkersMobileSchedule?.let { schedule ->
                        schedule.shifts?.let { shifts ->
                            viewModel.pagination.page = shifts.page
                            viewModel.pagination.nextPage = shifts.nextPage
                            viewModel.pagination.totalCount = shifts.totalCount

                            shifts.items.forEach {
                                val shift = it.fragments.coworkersShiftFragment

                                // The timeOff flag on each shift fragment picks the item type.
                                // Both types are keyed by the shift's date.
                                if (shift.timeOff) {
                                    scheduleItems.add(ScheduleItem.CoworkerTimeOff(shift.date, shift))
                                } else {
                                    scheduleItems.add(ScheduleItem.CoworkerShift(shift.date, shift))
                                }
                            }
                        }
                    }

                    // New items are collected first and added in one batch with a single full
                    // notify.
                    viewModel.scheduleItems.addAll(scheduleItems)
                    adapter.notifyDataSetChanged()
                    // Recording the processed page makes a repeated emission with the same page
                    // skip the block above, so items are not added twice.
                    viewModel.lastFetchedPage = viewModel.pagination.page

                    showBlankStateIfNeeded()
                }
            }

            if (resource.status == Status.ERROR) {
                // Clearing the flag after loadMoreFail lets the next load-more request go through.
                if (isAppending) {
                    adapter.loadMoreFail()
                    isAppending = false
                }
                // An unauthorized error is recognized only by the exact GraphQL message
                // "unauthorized" and takes precedence over the generic server-error snackbar. If
                // neither kind of error is present, nothing is shown.
                val unauthorizedError = resource.graphQLErrors?.find { it.message == "unauthorized" }

                if (unauthorizedError != null) {
                    showUnauthorizedBlankState()
                } else if (resource.errors != null) {
                    SnackbarShop.serveServerError(this)
                }
            }
        })
    }

    // The default argument is evaluated on every call, so it always reflects the current filters,
    // including a changed date.
    private fun loadMore(filtersInput: CoworkersFiltersInput? = viewModel.schedulerFilters.toCoworkersFiltersInput()) {
        isAppending = true
        viewModel.loadMoreFullSchedule(organizationId, filtersInput)
    }

    private fun getData(filtersInput: CoworkersFiltersInput? = viewModel.schedulerFilters.toCoworkersFiltersInput(), forceRefresh: Boolean = false) {
        // A forced refresh cancels any append state, scrolls back to the top and re-arms load-more
        // before the fetch replaces the list.
        if (forceRefresh) {
            isAppending = false
            fullScheduleDayRecyclerView.scrollToPosition(0)
            setupRecyclerViewLoadMore()
        }

        viewModel.fetchFullSchedule(organizationId, filtersInput, forceRefresh)
    }

    private fun showBlankStateIfNeeded() {
        unauthorizedBlankStateView.hide()

        // The generic blank view is shown whenever the adapter has no items, for example an empty
        // first page.
        if (adapter.data.isEmpty()) {
            blankStateView.show()
            blankStateContainerLayout.show()
        } else {
            blankStateContainerLayout.hide()
        }
    }

    private fun showUnauthorizedBlankState() {
        // The generic blank view is hidden so that only the unauthorized message shows inside the
        // shared container.
        blankStateView.hide()
        unauthorizedBlankStateView.show()
        blankStateContainerLayout.show()
    }

    companion object {
        fun newIntent(context: Context, organizationId: String, filters: ScheduleFiltersForm, toolbarTitle: String? = null): Intent {
            val intent = Intent(context, FullScheduleDayActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            intent.putExtra(Extras.FILTERS, filters)
            // A null title is stored as is, and onCreate then falls back to the schedule_title
            // string.
            intent.putExtra(Extras.TITLE, toolbarTitle)
            return intent
        }
    }
}
