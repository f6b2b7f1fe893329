/*
 * Holds the state for a paged, filterable employee list of one organization. The state is made of
 * two Groupie sections, one for rows and one for a loading footer, plus a filter form restored
 * from app preferences and four lazily built filter chips whose clicks go to callbacks set by the
 * view. The fetcher builds each request from organizationId, the form converted to input, and the
 * current page, so setDataFromArguments must run before any fetch. updateData takes each response,
 * replaces or appends rows depending on isAppending, and moves the fetcher's page and hasNextPage
 * forward. onLoadMore and onQueryChange start the follow-up requests.
 */
package com.zalsato.android.features.employees.listing

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.features.members.MembersRepository
import com.zalsato.android.features.scheduler.shift_member_picker.MembersFilters
import com.zalsato.android.features.shared.LoadMoreItem
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.graphql.MembersQuery
import com.zalsato.android.graphql.type.MembersFiltersInput
import com.zalsato.android.models.FilterModel
import com.zalsato.android.models.MemberRole
import com.zalsato.android.models.MembersFiltersForm
import com.zalsato.android.models.Role
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ViewUtils
import com.xwray.groupie.Section

class EmployeesViewModel : ViewModel() {

    companion object {
        const val ORDER_FILTER_TAG = "orderFilter"
        const val ROLE_FILTER_TAG = "roleFilter"
        const val SITE_FILTER_TAG = "siteFilter"
        const val POSITION_FILTER_TAG = "positionFilter"
    }

    var itemsSection = Section()
    var loadMoreSection = Section()
    /**
     * True only while a load-more request is pending. It tells updateData to keep the existing
     * rows and blocks repeated onLoadMore calls. It is reset after every updateData and on every
     * query change.
     */
    var isAppending = false

    lateinit var organizationId: String
    var orderFilterClicked: (() -> Unit)? = null
    var roleFilterClicked: (() -> Unit)? = null
    var positionFilterClicked: (() -> Unit)? = null
    var siteFilterClicked: (() -> Unit)? = null

    // Filters data
    var filtersForm = MembersFiltersForm()
    val orderSet: SingleChoiceSet<MembersFilters.Order> = MembersFilters.orderSet
    val roleSet: SingleChoiceSet<MemberRole> = Role.asSingleChoiceSet()

    // Filters list
    val filters: List<FilterModel> by lazy {
        listOf(orderFilter, roleFilter, siteFilter, positionFilter)
    }
    /**
     * Each chip's value is read from filtersForm once, when its lazy delegate first runs, so it
     * shows the form as it was then. onClicked looks up the callback at click time, so the
     * callbacks may be assigned after the chips are built.
     */
    private val orderFilter: FilterModel by lazy {
        FilterModel(
            ORDER_FILTER_TAG,
            placeholder = orderSet.placeholder,
            prefixStringRes = orderSet.prefixStringRes,
            value = orderSet.getItem(filtersForm.order)?.title,
            onClicked = { orderFilterClicked?.invoke() }
        )
    }
    private val roleFilter: FilterModel by lazy {
        FilterModel(
            ROLE_FILTER_TAG,
            placeholder = StringVersatile.fromResource(R.string.general_roles),
            value = roleSet.getItem(filtersForm.role)?.title,
            onClicked = { roleFilterClicked?.invoke() }
        )
    }
    /**
     * Shows the name of the first selected site, or no value when the site list is empty.
     */
    private val siteFilter: FilterModel by lazy {
        FilterModel(
            SITE_FILTER_TAG,
            placeholder = StringVersatile.fromResource(R.string.general_sites),
            value = filtersForm.sites.firstOrNull()?.name?.let { StringVersatile.fromValue(it) },
            onClicked = { siteFilterClicked?.invoke() }
        )
    }
    private val positionFilter: FilterModel by lazy {
        FilterModel(
            POSITION_FILTER_TAG,
            placeholder = StringVersatile.fromResource(R.string.general_positions),
            value = filtersForm.positions.firstOrNull()?.name?.let { StringVersatile.fromValue(it) },
            onClicked = { positionFilterClicked?.invoke() }
        )
    }

    // Employees Fetcher
    val employeesFetcher = PaginatedDataFetcher(
        params = { pagination ->
            mapOf("organizationId" to organizationId, "membersFilters" to filtersForm.toInput(), "page" to pagination.page)
        },
        onDataRequested = { params ->
            MembersRepository.members(params["organizationId"] as String, params["membersFilters"] as MembersFiltersInput, params["page"] as Int, false)
        }
    )

    fun updateData(data: MembersQuery.Data?) {
        data?.organization?.members?.let { members ->
            if (employeesFetcher.isOnSamePage().not()) {
                // The footer is cleared on every new page. Rows are cleared only for a fresh
                // fetch, so a load-more keeps the earlier pages and appends after them.
                loadMoreSection.clear()
                if (!isAppending)
                    itemsSection.clear()

                // If any item lacks simpleMemberFragment, the rest of this block is skipped here. Nothing
                // is added and pagination is not advanced.
                val newItems = members.items.map { it.simpleMemberFragment?.run { EmployeeItem(this) } ?: return@let }
                itemsSection.addAll(newItems)
                // lastFetchedPage records the page that was just requested, and then
                // pagination.page takes whatever page number the response reports.
                employeesFetcher.lastFetchedPage = employeesFetcher.pagination.page
                employeesFetcher.pagination.page = members.page
                employeesFetcher.pagination.hasNextPage = members.hasNextPage
            }
        }
        // Runs even when data or members are null, so a failed or empty append still re-enables
        // onLoadMore.
        isAppending = false
    }

    fun showLoading(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            // Load-more uses a default-size LoadMoreItem, while the initial load uses one sized 48
            // dp by 48 dp.
            loadMoreSection.replaceAll(listOf(LoadMoreItem()))
        } else {
            loadMoreSection.replaceAll(
                listOf(LoadMoreItem(ViewUtils.dpToPx(48), ViewUtils.dpToPx(48)))
            )
        }
    }

    fun hideLoading() {
        loadMoreSection.clear()
    }

    fun onLoadMore() {
        // Does nothing while an append is pending or when the last response reported no next page.
        if (isAppending.not()) {
            if (employeesFetcher.pagination.hasNextPage) {
                isAppending = true
                showLoading(isLoadMore = true)
                employeesFetcher.loadMore()
            }
        }
    }

    fun onQueryChange(query: String) {
        // An unchanged query returns early and sends no duplicate request. A new query clears
        // isAppending and forces a refresh, so updateData replaces the rows instead of appending.
        if (filtersForm.query == query) return else filtersForm.query = query
        isAppending = false
        fetchData(forceRefresh = true)
    }

    fun fetchData(forceRefresh: Boolean = false) {
        employeesFetcher.fetch(forceRefresh = forceRefresh)
    }

    // Data from arguments

    fun setDataFromArguments(arguments: Bundle) {
        // A missing organization id throws here, and every later fetch needs this value.
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!

        filtersForm = MembersFiltersForm.fromAppPreferences(organizationId)
        // A stored form with no order falls back to first name ascending.
        if (filtersForm.order == null) {
            filtersForm.order = MembersFilters.Order.FIRST_NAME_ASC
        }
    }

    fun saveFiltersToAppPreferences() {
        filtersForm.saveToAppPreferences(organizationId)
    }
}
