/*
 * Holds the state behind a paged list of a member's leave requests. That state is two Groupie
 * sections (rows and a loading indicator), a filter form with status and order chips, and a
 * PaginatedDataFetcher backed by MyTimeOffRepository.myLeaveRequests. setDataFromArguments must
 * run before any fetch or filter access, because it sets the lateinit ids and loads the saved
 * filters that the fetcher reads. fetchData and onLoadMore start fetches. updateData then replaces
 * or appends rows, depending on isAppending, and copies the returned page info into the fetcher.
 */
package com.zalsato.android.features.my_time_off.requests

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.my_time_off.MyTimeOffRepository
import com.zalsato.android.features.shared.LoadMoreItem
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.bottom_sheet_picker.single_choice.SingleChoiceSet
import com.zalsato.android.graphql.MyLeaveRequestsQuery
import com.zalsato.android.graphql.type.RequestOrder
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.models.FilterModel
import com.zalsato.android.models.MyLeaveRequestsFiltersForm
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ViewUtils
import com.xwray.groupie.Section

class MyLeaveRequestsViewModel : ViewModel()
{
    var itemsSection: Section = Section()
    var loadMoreSection: Section = Section()
    /**
     * True from onLoadMore until the next updateData. While set, it blocks another load-more and
     * makes updateData append rather than clear.
     */
    var isAppending: Boolean = false
    lateinit var organizationId: String
    lateinit var memberId: String

    var filtersForm = MyLeaveRequestsFiltersForm()
    /**
     * Run when the matching chip is clicked. While null, a click does nothing.
     */
    var orderFilterClicked: (() -> Unit)? = null
    var statusFilterClicked: (() -> Unit)? = null
    val orderSet = MyLeaveRequestsFilters.getOrderSet()
    val statusSet = MyLeaveRequestsFilters.getStatusSet()
    /**
     * Built on first access from filtersForm as it is at that moment. Later changes to filtersForm
     * do not refresh the chips' selected values.
     */
    val filters: List<FilterModel> by lazy {
        listOf(statusFilter, orderFilter)
    }

    /**
     * If no item in statusSet matches filtersForm.status, getItem gives null and the chip shows no
     * selected value.
     */
    private val statusFilter: FilterModel by lazy {
        FilterModel(
            STATUS_FILTER_TAG,
            statusSet.title,
            selectedValue = statusSet.getItem(filtersForm.status)?.title
        ) { statusFilterClicked?.invoke() }
    }

    private val orderFilter: FilterModel by lazy {
        FilterModel(
            ORDER_FILTER_TAG,
            orderSet.placeholder,
            orderSet.prefixStringRes,
            orderSet.getItem(filtersForm.order)?.title
        ) { orderFilterClicked?.invoke() }
    }

    /**
     * The first lambda rebuilds the parameter map from the current fields on every request. The
     * second casts those entries back by key, so the key names in both must match. Building the
     * map before setDataFromArguments throws, because organizationId is lateinit.
     */
    val myLeaveRequestsFetcher: PaginatedDataFetcher<Map<String, Any>, MyLeaveRequestsQuery.Data> =
        PaginatedDataFetcher(
            {
                mapOf(
                    Pair("organizationId", organizationId),
                    Pair("memberId", memberId),
                    Pair("page", it.page),
                    Pair("filtersForm", filtersForm),
                )
            },
            {
                MyTimeOffRepository.myLeaveRequests(
                    it["organizationId"] as String,
                    it["memberId"] as String,
                    it["page"] as Int,
                    it["filtersForm"] as MyLeaveRequestsFiltersForm
                )
            }
        )

    companion object
    {
        const val ORDER_FILTER_TAG = "orderFilter"
        const val STATUS_FILTER_TAG = "statusFilter"
    }

    fun updateData(data: MyLeaveRequestsQuery.Data?)
    {
        val requests = data?.organization?.member?.leaveRequests

        // Responses without a leaveRequests block, or ones the fetcher reports as isOnSamePage,
        // leave the list untouched.
        if (requests != null && !myLeaveRequestsFetcher.isOnSamePage())
        {
            loadMoreSection.clear()
            // A fresh fetch replaces all rows, while a load-more adds page 2's rows after page
            // 1's.
            if (!isAppending)
                itemsSection.clear()

            val newItems = requests.items.map {
                MyLeaveRequestItem(it.myLeaveRequestFragment, organizationDayStartAndDayEndSameDay = data.organization.sameDayStartAndDayEndDate)
            }

            itemsSection.addAll(newItems)
            // Saves the previous page before taking the server's. For example, page 1 followed by
            // a response with page 2 gives lastFetchedPage 1 and page 2.
            myLeaveRequestsFetcher.lastFetchedPage = myLeaveRequestsFetcher.pagination.page
            myLeaveRequestsFetcher.pagination.page = requests.page
            myLeaveRequestsFetcher.pagination.hasNextPage = requests.hasNextPage
        }

        // Cleared even when the response was ignored, so a later load-more is not blocked.
        isAppending = false
    }

    fun showLoading(isLoadMore: Boolean = false)
    {
        // A load-more uses LoadMoreItem's defaults. The first load passes 48dp for both size
        // arguments.
        loadMoreSection.replaceAll(
            listOf(
                if (isLoadMore)
                    LoadMoreItem()
                else
                    LoadMoreItem(ViewUtils.dpToPx(48), ViewUtils.dpToPx(48))
            )
        )
    }

    fun hideLoading()
    {
        loadMoreSection.clear()
    }

    fun onLoadMore()
    {
        // Skips the call if a load-more is already running or the last response reported no next
        // page.
        if (!isAppending && myLeaveRequestsFetcher.pagination.hasNextPage)
        {
            isAppending = true
            showLoading(true)
            myLeaveRequestsFetcher.loadMore()
        }
    }

    fun onQueryChange(query: String)
    {
        // An unchanged query does nothing. A new query drops any pending append state and forces a
        // refresh.
        if (filtersForm.query == query) return

        filtersForm.query = query
        isAppending = false
        fetchData(true)
    }

    fun fetchData(forceRefresh: Boolean = false)
    {
        myLeaveRequestsFetcher.fetch(forceRefresh)
    }

    fun setDataFromArguments(arguments: Bundle)
    {
        // The !! throws if the bundle lacks either id.
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        memberId = arguments.getString(Extras.MEMBER_ID)!!

        // Filters
        filtersForm = MyLeaveRequestsFiltersForm.fromAppPreferences(organizationId).also {
            // Falls back to newest-first ordering when no saved order exists for this
            // organization.
            if (it.order == null)
                it.order = RequestOrder.date_desc
        }
    }

    fun saveFiltersToAppPreferences()
    {
        // Saves under organizationId, so setDataFromArguments must have run first.
        filtersForm.saveToAppPreferences(organizationId)
    }
}
