package com.zalsato.android.features.scheduler

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.zalsato.android.R
import com.zalsato.android.api.Status
import com.zalsato.android.extensions.showSafely
import com.zalsato.android.features.scheduler.schedule_item.ScheduleFilterItem
import com.zalsato.android.features.scheduler.schedule_item.ScheduleLoadMoreItem
import com.zalsato.android.features.scheduler.subordinate_site_picker.SubordinateSitePickerBottomSheetFragment
import com.zalsato.android.features.shared.BaseListFragment
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.bottom_sheet_picker.base_picker.BasePickerBottomSheetFragment.PickMode
import com.zalsato.android.graphql.SessionQuery
import com.zalsato.android.models.Site
import com.zalsato.android.utils.SnackbarShop
import com.xwray.groupie.Group
import com.xwray.groupie.Section
import org.joda.time.LocalDate

/** Base of the schedule tab's pages that list the day or week picked in the tab's calendar, under a filter row. */
abstract class BaseSchedulePageFragment<VB : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) : BaseListFragment<VB>(inflate) {

    protected val scheduleViewModel by viewModels<ScheduleViewModel>(ownerProducer = { requireParentFragment() })

    /** The row over the list: the site, shown when there are several to pick from, and the filters. */
    protected fun filterItem(siteName: String?, severalSites: Boolean, isFiltered: Boolean, onSiteClicked: () -> Unit, onFiltersClicked: () -> Unit) =
        ScheduleFilterItem(null, (siteName ?: getString(R.string.schedule_filters_all)).takeIf { severalSites }, isFiltered, onSiteClicked, onFiltersClicked)
}

/**
 * Base of the pages of a member who manages the scheduler (employees, summary): the fetcher's pages
 * for the date picked in the tab's calendar at the site picked, loaded again from the first on a
 * pull, a new date, site or filters, and the next one at the list's end. The spinner turns for a
 * load that is neither a pull's nor a next page's; a failed load shows the server error.
 */
abstract class BaseManagerSchedulePageFragment<VB : ViewBinding, D>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    BaseSchedulePageFragment<VB>(inflate) {

    companion object {
        private const val SHEET_TAG = "ManagerSchedulePageSheet"
    }

    protected val footerSection = Section()
    private var dataFetched = false
    private var fromRefresh = false

    protected abstract val organizationId: String
    protected abstract val fetcher: PaginatedDataFetcher<*, D>

    /** The view model's, which keeps it for the data that comes. */
    protected abstract var isAppending: Boolean

    /** The filters form's date. */
    protected abstract var date: LocalDate

    /** Shows a loaded page; false when it holds nothing, which shows as a server error. */
    protected abstract fun showPage(data: D?): Boolean

    protected fun setupPages(recyclerView: RecyclerView, swipeRefreshLayout: SwipeRefreshLayout, errorContainer: View, sections: List<Group>) {
        setupList(recyclerView, sections + footerSection, ::loadMore)
        swipeRefreshLayout.setOnRefreshListener {
            fromRefresh = true
            refresh()
        }
        scheduleViewModel.selectedDate.observe(viewLifecycleOwner) { date ->
            if (date != this.date || !dataFetched) {
                this.date = date
                refresh()
            }
        }
        fetcher.observable.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.LOADING) {
                if (!isAppending && !fromRefresh) swipeRefreshLayout.isRefreshing = true
                return@observe
            }
            swipeRefreshLayout.isRefreshing = false
            fromRefresh = false
            footerSection.clear()
            if (resource.status != Status.SUCCESS || !showPage(resource.data)) {
                isAppending = false
                SnackbarShop.serveMaterialServerError(requireContext(), errorContainer)
            }
        }
    }

    protected fun refresh() {
        dataFetched = true
        isAppending = false
        fetcher.fetch(true)
    }

    private fun loadMore() {
        if (!isAppending && fetcher.lastFetchedPage > 0 && fetcher.pagination.hasNextPage) {
            isAppending = true
            footerSection.update(listOf(ScheduleLoadMoreItem()))
            fetcher.loadMore()
        }
    }

    protected fun pickSite(selectedSite: SessionQuery.Site?, onPicked: (Site) -> Unit) {
        val picker = SubordinateSitePickerBottomSheetFragment.newInstance(
            organizationId,
            PickMode.SINGLE,
            selectedSite?.let { hashSetOf(Site(id = it.id, name = it.name)) } ?: hashSetOf()
        )
        picker.setOnItemsSelectedListener { sites ->
            onPicked(sites.firstOrNull() ?: return@setOnItemsSelectedListener)
            refresh()
        }
        picker.showSafely(childFragmentManager, SHEET_TAG)
    }

    /** Opens the filters; "Apply" hands the changed form to onApplied and loads the page again. */
    protected fun <F : Parcelable> openFilters(sheet: BaseScheduleFiltersFragment<*, F>, onApplied: (F) -> Unit) {
        sheet.onFiltersApplied = { form ->
            onApplied(form)
            refresh()
        }
        sheet.showSafely(childFragmentManager, SHEET_TAG)
    }
}
