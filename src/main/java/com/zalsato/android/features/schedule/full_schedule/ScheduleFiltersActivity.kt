/*
 * Lets the user edit the schedule filters of one organization (site, search text, positions and
 * resources) and hands the edited form back to the caller. The form travels in through newIntent
 * and lives in the view model, which also keeps the flat list of rows that the adapter draws.
 * onCreate restores or reads the form, builds the list and header, attaches the three observers
 * and then starts the first fetch. A successful fetch rebuilds every row, the load-more observers
 * append later pages, and a site picked in SitePickerActivity triggers a new fetch. save stores
 * the chosen ids in AppPreferences and returns the form as the activity result.
 */
package com.zalsato.android.features.schedule.full_schedule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.invisible
import com.zalsato.android.extensions.show
import com.zalsato.android.features.schedule.ScheduleFilterItem
import com.zalsato.android.features.schedule.ScheduleFiltersAdapter
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.site_picker.SitePickerActivity
import com.zalsato.android.managers.AppPreferences
import com.zalsato.android.models.ScheduleFiltersForm
import com.zalsato.android.models.Session
import com.zalsato.android.models.Site
import com.zalsato.android.utils.ColorUtils
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.SimpleTextWatcher
import com.zalsato.android.utils.SnackbarShop
import com.zalsato.android.utils.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.android.synthetic.main._schedule_filters_header.view.*
import kotlinx.android.synthetic.main.activity_schedule_filters.*
import org.parceler.Parcels
import java.util.HashMap

/**
 * Implements both adapter click interfaces, so row taps and taps on the clear buttons inside rows
 * are handled by the two callbacks below.
 */
class ScheduleFiltersActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    companion object {
        /**
         * Request code used by the site picker launch in setupSitesSection and matched again in
         * onActivityResult.
         */
        const val SHOW_SITE_PICKER = 666

        /**
         * The filters go in as a parcelable extra, and onCreate reads them back only on a first
         * launch.
         */
        fun newIntent(context: Context, organizationId: String, filters: ScheduleFiltersForm): Intent {
            val intent = Intent(context, ScheduleFiltersActivity::class.java)
            intent.putExtra(Extras.ORGANIZATION_ID, organizationId)
            intent.putExtra(Extras.FILTERS, filters)
            return intent
        }
    }

    /**
     * Read from the launch extras and passed to every fetch, to the site picker and to save. It
     * falls back to an empty string when the extra is absent.
     */
    private lateinit var organizationId: String

    private lateinit var adapter: ScheduleFiltersAdapter
    /**
     * Inflated in setupRecyclerView and used by every observer and setup method, so it must exist
     * before any observer emits.
     */
    private lateinit var headerView: View
    private lateinit var viewModel: ScheduleFiltersViewModel
    /**
     * Kept so that each rerun of setupSearchView, one per successful fetch, can detach the
     * previous watcher before adding a new one; otherwise the watchers would pile up.
     */
    private var searchTextWatcher: SimpleTextWatcher? = null

    //
    // Activity
    //

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule_filters)

        // The swipe layout only serves as a loading spinner; pull-to-refresh by the user is turned
        // off.
        swipeRefreshLayout.isEnabled = false
        swipeRefreshLayout.setColorSchemeColors(ColorUtils.getThemeColor(this, R.attr.colorSecondary))
        setToolbarTitle(getString(R.string.schedule_filters_title))

        viewModel = ViewModelProvider(this).get(ScheduleFiltersViewModel::class.java)

        // Without extras, onCreate stops here, after the toolbar setup, so no list, observers or
        // fetch are set up.
        val extras = intent.extras ?: return
        organizationId = extras.getString(Extras.ORGANIZATION_ID) ?: ""

        // On recreation the form comes from the bundle that writeTo filled, so edits made on this
        // screen take the place of the caller's original extras.
        if (savedInstanceState != null) {
            viewModel.readFrom(savedInstanceState)
        } else {
            // The caller must supply FILTERS on a first launch, otherwise the !! throws.
            viewModel.scheduleFilters = extras.getParcelable(Extras.FILTERS)!!
        }

        // The list and header must be built before the observers attach, because every observer
        // touches headerView and adapter.
        setupRecyclerView()

        attachObservers()

        // The result arrives through attachFiltersObservable, which builds all the rows.
        viewModel.fetchScheduleFilters(organizationId, viewModel.scheduleFilters.toCoworkersFiltersInput())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.writeTo(outState)
    }

    /**
     * Returning true shows the inflated menu. If the menu has no action_save item, or that item
     * has no icon, tinting is skipped.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save_checkmark, menu)
        menu.findItem(R.id.action_save)?.icon?.let {
            DrawableCompat.setTint(it, ColorUtils.getThemeColor(this, R.attr.colorPrimary))
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                save()
                true
            }
            // The toolbar arrow leaves without calling setResult, just like back, so the caller
            // receives Activity.RESULT_CANCELED and the edits are dropped.
            android.R.id.home -> {
                finishActivityFromLeft()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishActivityFromLeft()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Acts only on a site picker result that is OK and carries a site. It updates the header
        // label and siteId together, then refetches with the new site in the input.
        if (requestCode == SHOW_SITE_PICKER) {
            if (resultCode == Activity.RESULT_OK) {
                val selectedSite = Parcels.unwrap<Site>(data?.getParcelableExtra<Parcelable>(Extras.SELECTED_SITE))
                if (selectedSite != null) {
                    headerView.siteView.text = selectedSite.name
                    viewModel.scheduleFilters.siteId = selectedSite.id
                    viewModel.fetchScheduleFilters(organizationId, viewModel.scheduleFilters.toCoworkersFiltersInput(), true)
                }
            }
        }
    }

    //
    // RecyclerView listeners
    //

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // A null item matches none of the is checks below, so nothing happens.
        val item = adapter.getItem(position) as ScheduleFilterItem?

        if (item is ScheduleFilterItem.Header) {
            return // Headers are not clickable
        }

        // Selection is handed to the adapter along with the row's adapter position, so it can
        // redraw just that row.
        if (item is ScheduleFilterItem.Position) {
            (adapter as ScheduleFiltersAdapter).positionClicked(item.position, position)
        } else if (item is ScheduleFilterItem.Resource) {
            (adapter as ScheduleFiltersAdapter).resourceClicked(item.resource, position)
        } else if (item is ScheduleFilterItem.FooterLoadMore) {
            // The footer switches to its loading state, and the view model is asked for the next
            // page. The loading state is cleared in attachPositionsLoadMoreObservable or
            // attachResourcesLoadMoreObservable, on error or on success.
            when (item.type) {
                ScheduleFilterItem.Types.TYPE_POSITION -> {
                    (adapter as ScheduleFiltersAdapter).updatePositionsLoadMoreLoading(true)
                    viewModel.loadMorePositionFilters(
                        organizationId,
                        viewModel.scheduleFilters.toCoworkersFiltersInput()
                    )
                }
                ScheduleFilterItem.Types.TYPE_RESOURCE -> {
                    (adapter as ScheduleFiltersAdapter).updateResourcesLoadMoreLoading(true)
                    viewModel.loadMoreResourceFilters(
                        organizationId,
                        viewModel.scheduleFilters.toCoworkersFiltersInput()
                    )
                }
            }
        }
    }

    /**
     * The only child click handled is the clear button of a HeaderWithClear row. Its type decides
     * which section is cleared.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val item = adapter.getItem(position)
        if (item is ScheduleFilterItem.HeaderWithClear) {
            when (item.type) {
                ScheduleFilterItem.Types.TYPE_POSITION -> {
                    (adapter as ScheduleFiltersAdapter).clearPositionsClicked()
                }
                ScheduleFilterItem.Types.TYPE_RESOURCE -> {
                    (adapter as ScheduleFiltersAdapter).clearResourcesClicked()
                }
            }
        }
    }

    //
    // Recyclerview
    //

    private fun setupRecyclerView() {
        filtersRecyclerView.layoutManager = LinearLayoutManager(this)

        // Prevents blinking when notifyItemChanged is called or similar events
        (filtersRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The adapter holds the view model's item list itself. The filters observer clears and
        // refills that same list in place and then notifies the adapter, so the list object is
        // never swapped out.
        adapter = ScheduleFiltersAdapter(
            viewModel.scheduleFilterItems,
            viewModel.scheduleFilters.positionIds,
            viewModel.scheduleFilters.resourceIds
        )
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)
        filtersRecyclerView.adapter = adapter

        // Setup header
        val inflater = layoutInflater
        val parent = filtersRecyclerView.parent as ViewGroup
        // The parent is passed only for layout params. attachToRoot is false because the adapter
        // inserts the header itself.
        headerView = inflater.inflate(R.layout._schedule_filters_header, parent , false)

        // Removing the header before adding it keeps a single copy even if this runs more than
        // once.
        adapter.removeHeaderView(headerView)
        adapter.addHeaderView(headerView)

        // Kept hidden until the first successful fetch calls show.
        filtersRecyclerView.invisible()
    }

    //
    // Observer
    //

    private fun attachObservers() {
        attachFiltersObservable()
        attachPositionsLoadMoreObservable()
        attachResourcesLoadMoreObservable()
    }

    private fun attachFiltersObservable() {
        // Each emission drives the spinner. ERROR shows a snackbar, and SUCCESS rebuilds every row
        // from the response.
        viewModel.scheduleFiltersObservable().observe(this) { resource ->
            swipeRefreshLayout.isRefreshing = resource.status.isLoading() && resource.status != Status.ERROR

            if (resource.status == Status.ERROR) {
                SnackbarShop.serveServerError(this)
            }

            if (resource.status == Status.SUCCESS) {
                // If the response has no coworkersFilters, this returns before the clear, so the
                // rows already shown stay in place.
                val scheduleFiltersData = resource.data?.coworkersFilters ?: return@observe
                viewModel.scheduleFilterItems.clear()

                val scheduleFilters = ArrayList<ScheduleFilterItem>()

                // If more than one site, allow site picking
                if ((scheduleFiltersData.visibleSites?.items?.size ?: 0) > 1) {
                    headerView.sitesSectionContainerLayout.show()
                    setupSitesSection()
                } else {
                    headerView.sitesSectionContainerLayout.hide()
                }

                // Reruns on every successful fetch, so the search field is refilled from the
                // server query each time.
                setupSearchView(scheduleFiltersData.query)

                // Position
                val visiblePositions = scheduleFiltersData.visiblePositions?.fragments?.visiblePositionsFragment
                val positionCount = visiblePositions?.items?.size ?: 0

                // A section is added only if it has at least one item. For example, 3 positions
                // with hasNextPage give 5 rows: the header, 3 positions and a load-more footer.
                if (positionCount > 0 && visiblePositions != null) {
                    scheduleFilters.add(ScheduleFilterItem.HeaderWithClear(
                        getString(R.string.schedule_filters_positions),
                        ScheduleFilterItem.Types.TYPE_POSITION
                    ))

                    // The page and hasNextPage saved here seed the duplicate-page check in the
                    // positions load-more observer.
                    viewModel.positionsHasNextPage = visiblePositions.hasNextPage
                    viewModel.positionsLastFetchedPage = visiblePositions.page

                    for (positionFragment in visiblePositions.items) {
                        scheduleFilters.add(ScheduleFilterItem.Position(
                            positionFragment
                        ))
                    }

                    if (visiblePositions.hasNextPage) {
                        scheduleFilters.add(ScheduleFilterItem.FooterLoadMore(ScheduleFilterItem.Types.TYPE_POSITION, false))
                    }
                }

                // Resource
                val visibleResources = scheduleFiltersData.visibleResources?.fragments?.visibleResourcesFragment
                val resourcePositionCount = visibleResources?.items?.size ?: 0

                if (resourcePositionCount > 0 && visibleResources != null) {
                    scheduleFilters.add(ScheduleFilterItem.HeaderWithClear(
                        getString(R.string.schedule_filters_job_sites),
                        ScheduleFilterItem.Types.TYPE_RESOURCE
                    ))
                    // Seeds the duplicate-page check in the resources load-more observer.
                    viewModel.resourcesHasNextPage = visibleResources.hasNextPage
                    viewModel.resourcesLastFetchedPage = visibleResources.page

                    for (resource in visibleResources.items) {
                        scheduleFilters.add(ScheduleFilterItem.Resource(
                            resource
                        ))
                    }

                    if (visibleResources.hasNextPage) {
                        scheduleFilters.add(ScheduleFilterItem.FooterLoadMore(ScheduleFilterItem.Types.TYPE_RESOURCE, false))
                    }
                }

                // Rows are collected in a local list and added in one step after the clear, so the
                // shared list is never partly built while the adapter reads it.
                viewModel.scheduleFilterItems.addAll(scheduleFilters)
                filtersRecyclerView.show()
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun attachPositionsLoadMoreObservable() {
        // Appends each further page of positions to the rows already shown. On error it shows a
        // snackbar and resets the footer's loading state so it can be tapped again.
        viewModel.positionFiltersObservable().observe(this) { result ->
            if (result.status == Status.ERROR) {
                SnackbarShop.serveServerError(this)
                adapter.updatePositionsLoadMoreLoading(false)
            }

            if (result.status == Status.SUCCESS) {
                val positionsData = result.data?.coworkersFilters?.visiblePositions?.fragments?.visiblePositionsFragment ?: return@observe

                // Skips a page that was already appended, such as a LiveData value re-delivered to
                // a new observer after recreation, so its rows are not duplicated.
                if (viewModel.positionsLastFetchedPage == positionsData.page)
                    return@observe

                viewModel.positionsHasNextPage = positionsData.hasNextPage
                viewModel.positionsLastFetchedPage = positionsData.page

                val positionItems = positionsData.items.map { ScheduleFilterItem.Position(it) }.toMutableList()
                adapter.addPositions(positionItems)

                // While more pages remain, the footer stays with its spinner off; after the last
                // page it is removed.
                if (positionsData.hasNextPage) {
                    adapter.updatePositionsLoadMoreLoading(false)
                } else {
                    adapter.removePositionsLoadMore()
                }
            }
        }
    }

    private fun attachResourcesLoadMoreObservable() {
        // Works the same way as the positions load-more observer, but for resource rows and
        // resource paging state.
        viewModel.resourceFiltersObservable().observe(this) { result ->
            if (result.status == Status.ERROR) {
                SnackbarShop.serveServerError(this)
                adapter.updateResourcesLoadMoreLoading(false)
            }

            if (result.status == Status.SUCCESS) {
                val resourcesData = result.data?.coworkersFilters?.visibleResources?.fragments?.visibleResourcesFragment ?: return@observe

                // The same duplicate-page check, here for resource pages.
                if (viewModel.resourcesLastFetchedPage == resourcesData.page)
                    return@observe

                viewModel.resourcesHasNextPage = resourcesData.hasNextPage
                viewModel.resourcesLastFetchedPage = resourcesData.page

                val resourceItems = resourcesData.items.map { ScheduleFilterItem.Resource(it) }.toMutableList()

                adapter.addResources(resourceItems)

                if (resourcesData.hasNextPage) {
                    adapter.updateResourcesLoadMoreLoading(false)
                } else {
                    adapter.removeResourcesLoadMore()
                }
            }
        }
    }

    //
    // Search
    //

    private fun setupSearchView(query: String?) {

        // The clear button starts hidden and is shown only when the server returned a query.
        headerView.clearSearchButton.invisible()

        query?.let {
            headerView.searchEditText.setText(it)
            headerView.clearSearchButton.show()
        }

        searchTextWatcher?.let { headerView.searchEditText.removeTextChangedListener(it) }
        // Typing only mirrors the text into scheduleFilters.query and toggles the clear button. No
        // fetch is made; the query reaches the caller in the returned FILTERS and is part of later
        // fetch inputs.
        searchTextWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    headerView.clearSearchButton.show()
                } else {
                    headerView.clearSearchButton.hide()
                }

                viewModel.scheduleFilters.query = s.toString()
            }
        }
        searchTextWatcher?.let { headerView.searchEditText.addTextChangedListener(it) }

        // Search or Enter only hides the keyboard and consumes the event. It does not start a
        // search.
        headerView.searchEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                Utils.hideSoftKeyboard(this)
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }

        // Clear button
        headerView.clearSearchButton.setOnClickListener {
            // Clearing the text fires the watcher, which hides the button and sets the query to
            // the now empty text.
            headerView.searchEditText.text.clear()
        }

        // Index 0 is the start (left) compound drawable; if there is none, the tint is skipped.
        headerView.searchEditText.compoundDrawables[0]?.setTint(ColorUtils.getThemeColor(this, R.attr.colorPrimary))
    }

    //
    // Sites selection
    //

    private fun setupSitesSection() {
        // Display name of selectedSite
        val currentOrganization = Session.getInstance().currentOrganization
        if (currentOrganization != null) {
            // The label comes from the session's current organization. If no site matches siteId,
            // the label keeps its existing text.
            val site = currentOrganization.sites?.firstOrNull { it.id == viewModel.scheduleFilters.siteId }
            if (site != null) {
                headerView.siteView.text = site.name
            }
        }

        // Open SitePickerActivity
        headerView.siteView.setOnClickListener {
            // The picker receives the current form, and its choice comes back through
            // onActivityResult under SHOW_SITE_PICKER.
            val intent = SitePickerActivity.newIntent(this, organizationId, viewModel.scheduleFilters)
            startActivityForResult(intent, SHOW_SITE_PICKER)
            bottomToTopTransition()
        }
    }

    //
    // Save
    //

    private fun save() {
        // Stored per organization under the keys Site (only when a site is chosen), Positions and
        // Resources.
        val filtersData = HashMap<String, ArrayList<String>>()
        val selectedSiteId = viewModel.scheduleFilters.siteId;

        if (selectedSiteId != null) {
            filtersData["Site"] = arrayListOf(selectedSiteId)
        }

        // The casts require positionIds and resourceIds to be ArrayList instances at runtime;
        // otherwise a ClassCastException is thrown.
        filtersData["Positions"] = viewModel.scheduleFilters.positionIds as ArrayList<String>
        filtersData["Resources"] = viewModel.scheduleFilters.resourceIds as ArrayList<String>

        AppPreferences.getInstance().saveCoworkersScheduleFilters(organizationId, filtersData)
        val data = Intent()
        // The full form is returned, including query and siteId, which the stored map either omits
        // (the query) or may leave out (the site).
        data.putExtra(Extras.FILTERS, viewModel.scheduleFilters)
        setResult(Activity.RESULT_OK, data)
        finishActivityFromLeft()
    }
}
