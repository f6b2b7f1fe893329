/*
 * Shows a paged, pull-to-refresh list of the sites visible under the given organization and
 * schedule filters. The tapped site goes back to the host activity as a RESULT_OK result.
 * onActivityCreated configures VisibleSitesViewModel from the arguments, builds the adapter, binds
 * the observer and then starts the first fetch. Each SUCCESS emission either replaces the list,
 * for a first load or refresh, or appends a page, for load more. isAppending tracks which case is
 * in flight, and viewModel.lastFetchedPage stops the same page from being added twice.
 */
package com.zalsato.android.features.shared.site_picker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.api.rest.ApiErrorHandler
import com.zalsato.android.extensions.hide
import com.zalsato.android.extensions.show
import com.zalsato.android.features.schedule.full_schedule.VisibleSitesViewModel
import com.zalsato.android.features.shared.BaseActivity
import com.zalsato.android.features.shared.BaseInfiniteRecyclerViewFragment
import com.zalsato.android.models.ScheduleFiltersForm
import com.zalsato.android.models.Site
import com.zalsato.android.utils.Extras
import com.zalsato.android.views.DividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter

import kotlinx.android.synthetic.main.fragment_default_swipe_refresh_recyclerview.*
// Aliased so they don't clash with the base fragment's own recyclerView / swipeRefreshLayout members
import kotlinx.android.synthetic.main.fragment_default_swipe_refresh_recyclerview.recyclerView as theRecyclerView
import kotlinx.android.synthetic.main.fragment_default_swipe_refresh_recyclerview.swipeRefreshLayout as theSwipeRefreshLayout

import org.parceler.Parcels

class SitePickerFragment : BaseInfiniteRecyclerViewFragment<SitePickerAdapter>(), BaseQuickAdapter.OnItemClickListener {

    private lateinit var viewModel: VisibleSitesViewModel
    /**
     * True from loadMore until the requested page arrives or an error comes back. While it is
     * true, the main loading indicator stays hidden and a SUCCESS page is appended instead of
     * replacing the list.
     */
    private var isAppending: Boolean = false

    override fun provideSwipeRefreshLayout(): SwipeRefreshLayout {
        return theSwipeRefreshLayout
    }

    override fun provideRecyclerView(): RecyclerView {
        return theRecyclerView
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_default_swipe_refresh_recyclerview, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val filters = requireArguments().getParcelable<ScheduleFiltersForm>(Extras.FILTERS)!!

        viewModel = ViewModelProvider(this).get(VisibleSitesViewModel::class.java)
        viewModel.organizationId = requireArguments().getString(Extras.ORGANIZATION_ID) ?: ""
        viewModel.coworkersFiltersInput = filters.toCoworkersFiltersInput()
        // The preselected site id comes from the filters, so the site already chosen is shown
        // checked.
        setupRecyclerView(SitePickerAdapter(R.layout.item_site_picker, viewModel.items, viewModel.coworkersFiltersInput.siteId.value ?: ""))

        blankStateView.hide()
        bindObservers()
        viewModel.fetch()
    }

    override fun setupRecyclerView(adapter: SitePickerAdapter) {
        super.setupRecyclerView(adapter)
        blankStateView.text = getString(R.string.general_blank_state)
        adapter.onItemClickListener = this
        recyclerView.addItemDecoration(DividerItemDecoration(ContextCompat.getColor(requireContext(), R.color.gray_200), 1f))
    }

    override fun loadMoreListener() {
        // Ends the load-more footer when a page is already being fetched or the view model reports
        // no further page. This way a second page request is not started while one is pending.
        if (isAppending || !viewModel.hasNextPage) {
            adapter.loadMoreEnd()
        } else {
            loadMore()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val site = (adapter as SitePickerAdapter).data[position]
        // The site is wrapped with Parceler, so the receiver must unwrap SELECTED_SITE with
        // Parcels.unwrap.
        val intent = Intent().putExtra(Extras.SELECTED_SITE, Parcels.wrap(site))
        requireActivity().setResult(Activity.RESULT_OK, intent)
        (requireActivity() as BaseActivity).finishActivityFromTop()
    }

    override fun onRefresh() {
        // A forced fetch. When isAppending is false, its page replaces the list.
        viewModel.fetch(true)
    }

    private fun loadMore() {
        isAppending = true
        viewModel.loadMore()
    }

    private fun showBlankStateIfNeeded() {
        if (adapter.data.isEmpty()) {
            blankStateView.show()
        } else {
            blankStateView.hide()
        }
    }

    companion object {
        fun newInstance(organizationId: String, filters: ScheduleFiltersForm): SitePickerFragment {
            val fragment = SitePickerFragment()
            val args = Bundle()
            args.putString(Extras.ORGANIZATION_ID, organizationId)
            args.putParcelable(Extras.FILTERS, filters)
            fragment.arguments = args
            return fragment
        }
    }

    private fun bindObservers() {
        viewModel.visibleSitesObservable().observe(viewLifecycleOwner) { resource ->
            if (resource.status.isLoading() && !isAppending) {
                showLoading()
            } else {
                hideLoading()
            }

            if (resource.status == Status.ERROR) {
                // Clearing the flag lets loadMoreListener request the page again later.
                isAppending = false
                showBlankStateIfNeeded()
                ApiErrorHandler.handleWithSnackbar(
                    activity,
                    mainContainerLayout,
                    resource.retrofitErrors
                )
            }

            if (resource.status == Status.SUCCESS) {
                resource.data?.coworkersFilters?.visibleSites?.fragments?.visibleSitesFragment
                    ?.also {
                        // LiveData hands its latest value to each new observer, so a recreated
                        // view would receive the last page again, and comparing with
                        // lastFetchedPage skips it. For example, once page 2 is added,
                        // lastFetchedPage is 2. A redelivered page 2 is then ignored, while page 3
                        // passes.
                        if (viewModel.lastFetchedPage != it.page) {
                            if (isAppending) {
                                adapter.loadMoreComplete()
                            } else {
                                (adapter as SitePickerAdapter).data.clear()
                                adapter.notifyDataSetChanged()
                            }

                            val sites = it.items.map { item ->
                                val site = Site()
                                site.id = item.id
                                site.name = item.name
                                site
                            }

                            (adapter as SitePickerAdapter).addData(sites)
                            // These fields are recorded only after the rows are added, so they
                            // describe what the adapter currently holds. They drive the next
                            // loadMoreListener decision.
                            viewModel.lastFetchedPage = it.page
                            viewModel.hasNextPage = it.hasNextPage
                            isAppending = false
                            showBlankStateIfNeeded()
                        }
                    }
            }
        }
    }
}
