/*
 * Backs the paginated upcoming shifts list with two groupie sections, one for shift cards and one
 * for the loading row. onLoadMore sets isAppending and asks upcomingShiftsFetcher for the next
 * page. Each result page goes to updateData, which appends cards and moves the fetcher's
 * pagination forward. isAppending decides the loading row's size and blocks overlapping loads, and
 * nothing in this class sets it back to false.
 */
package com.zalsato.android.features.upcoming_shifts

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.scheduler.schedule_item.ShiftCardItem
import com.zalsato.android.features.shared.LoadMoreItem
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.graphql.UpcomingShiftsQuery
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ViewUtils
import com.zalsato.android.views.design_system.shift_card.ShiftCardContext
import com.zalsato.android.views.design_system.shift_card.ShiftCardViewModelFactory
import com.xwray.groupie.Section

class UpcomingShiftsViewModel : ViewModel() {
    var isAppending: Boolean = false
    lateinit var organizationId: String
    lateinit var memberId: String
    val loadMoreSection = Section()
    val itemsSection = Section()

    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        memberId = arguments.getString(Extras.MEMBER_ID)!!
    }

    /**
     * Cards are appended, not replaced, so clearData must come before reloading the first page or
     * cards repeat.
     */
    fun updateData(context: Context, data: UpcomingShiftsQuery.UpcomingShifts) {
        val items = data.items
        itemsSection.addAll(
            items.map { item ->
                ShiftCardItem(
                    ShiftCardViewModelFactory.create(context, item.shiftSummaryFragment, ShiftCardContext.SHIFTS)
                )
            }
        )

        upcomingShiftsFetcher.run {
            // The page in use before this response becomes lastFetchedPage, then page and
            // hasNextPage come from the server. For example, page 1 followed by data.page 2 leaves
            // lastFetchedPage at 1 and page at 2.
            this.lastFetchedPage = this.pagination.page
            this.pagination.page = data.page
            this.pagination.hasNextPage = data.hasNextPage
        }
    }

    fun showLoading() {
        // An append uses the default LoadMoreItem, while a first load passes 48dp converted to
        // pixels for both arguments.
        if (isAppending) {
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

    fun clearData() {
        itemsSection.clear()
    }

    /**
     * organizationId and memberId are read when the lambda runs, so setDataFromArguments must come
     * first, and the page comes from the pagination passed in.
     */
    val upcomingShiftsFetcher =
        PaginatedDataFetcher(
            { pagination -> mapOf("organizationId" to organizationId, "memberId" to memberId, "page" to pagination.page) },
            { params ->
                UpcomingShiftsRepository.upcomingShifts(
                    params["organizationId"] as String,
                    params["memberId"] as String,
                    params["page"] as Int,
                )
            }
        )

    fun onLoadMore() {
        // Does nothing while an append is in progress or after the server reported no next page.
        if (!isAppending && upcomingShiftsFetcher.pagination.hasNextPage) {
            isAppending = true
            upcomingShiftsFetcher.loadMore()
        }
    }
}
