package com.zalsato.android.features.scheduler.shift_member_picker

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.shared.LoadMoreItem
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.models.SimpleMemberWithWeekTotals
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ViewUtils
import com.xwray.groupie.Section

/**
 * State shared by the shift member pickers: the picked members, the open-shift choice, the search
 * and filters, and the sections of the list, filled page after page.
 */
abstract class BaseShiftMemberPickerViewModel<Item, Data> : ViewModel() {

    enum class PickMode {
        SINGLE,
        MULTIPLE
    }

    abstract val sections: List<Section>
    abstract val membersFetcher: PaginatedDataFetcher<*, Data>

    val headerSection = Section()
    val openShiftSection = Section()
    val blankStateSection = Section()
    val loadMoreSection = Section()

    val selectedMembers: MutableList<SimpleMemberWithWeekTotals> = mutableListOf()
    var open = false
    var positionColorRes = 0
    var pickMode = PickMode.SINGLE
    var searchQuery: String? = null
    var order = MembersFilters.Order.FIRST_NAME_ASC
    var scheduledStatus = MembersFilters.ScheduledStatus.UNSCHEDULED

    /**
     * True while a next page is being fetched, so its members are added under the current ones.
     */
    var isAppending = false

    /**
     * True once a first reply has been shown.
     */
    var dataFetched = false

    fun fetchData(forceRefresh: Boolean = false) {
        if (forceRefresh) {
            isAppending = false
        }
        membersFetcher.fetch(forceRefresh)
    }

    fun onLoadMore() {
        // One page at a time, and only while the last reply said there is another.
        if (!isAppending && membersFetcher.pagination.hasNextPage) {
            isAppending = true
            loadMoreSection.replaceAll(listOf(LoadMoreItem()))
            membersFetcher.loadMore()
        }
    }

    fun showLoading() {
        loadMoreSection.replaceAll(listOf(LoadMoreItem(ViewUtils.dpToPx(48), ViewUtils.dpToPx(48))))
    }

    fun hideLoading() {
        loadMoreSection.clear()
    }

    /**
     * Takes one page of the reply: a first page clears the sections before addItems fills them, a
     * next page adds to them. A page already taken (the same reply delivered again) is skipped.
     */
    fun updateData(page: Int, hasNextPage: Boolean, addItems: () -> Unit) {
        if (membersFetcher.isOnSamePage()) {
            return
        }
        if (!isAppending) {
            clearSections()
        }
        blankStateSection.clear()
        addItems()
        showBlankStateIfNeeded()

        membersFetcher.lastFetchedPage = membersFetcher.pagination.page
        membersFetcher.pagination.page = page
        membersFetcher.pagination.hasNextPage = hasNextPage
        isAppending = false
        dataFetched = true
        hideLoading()
    }

    open fun clearSections() {
        openShiftSection.clear()
        blankStateSection.clear()
    }

    abstract fun showBlankStateIfNeeded()

    /**
     * Picks or unpicks a member. In SINGLE mode a pick replaces the others and closes the open
     * shift.
     */
    fun onMemberClicked(member: SimpleMemberWithWeekTotals) {
        if (selectedMembers.contains(member)) {
            selectedMembers.remove(member)
        } else {
            if (pickMode == PickMode.SINGLE) {
                selectedMembers.clear()
            }
            selectedMembers.add(member)
            open = false
        }
    }

    open fun writeTo(bundle: Bundle) {
        bundle.putParcelableArrayList(SELECTED_MEMBERS_KEY, ArrayList(selectedMembers))
        bundle.putBoolean(OPEN_KEY, open)
        bundle.putString(Extras.QUERY, searchQuery)
    }

    open fun readFrom(bundle: Bundle, context: Context) {
        @Suppress("DEPRECATION")
        bundle.getParcelableArrayList<SimpleMemberWithWeekTotals>(SELECTED_MEMBERS_KEY)?.let {
            selectedMembers.clear()
            selectedMembers.addAll(it)
        }
        open = bundle.getBoolean(OPEN_KEY, open)
        searchQuery = bundle.getString(Extras.QUERY)
    }

    private companion object {
        const val SELECTED_MEMBERS_KEY = "SELECTED_MEMBERS"
        const val OPEN_KEY = "OPEN"
    }
}
