package com.zalsato.android.features.shared.infinite_groupie_fragment

import androidx.lifecycle.ViewModel
import com.zalsato.android.features.shared.LoadMoreItem
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.utils.ViewUtils
import com.xwray.groupie.Group
import com.xwray.groupie.Section

/**
 * State of a paginated list shown with Groupie: the items fetched so far, page after page, their
 * rows (itemsSection) and the spinner row under them (loadMoreSection).
 */
abstract class BaseInfiniteGroupieViewModel<Item, Data> : ViewModel() {

    abstract val itemsFetcher: PaginatedDataFetcher<Map<String, Any?>, Data>

    val items: MutableList<Item> = mutableListOf()

    val itemsSection = Section()
    val loadMoreSection = Section()

    /**
     * True while a next page is being fetched, so its items are added to the current ones.
     */
    var isAppending = false

    /**
     * The rows for [items], rebuilt after each page.
     */
    abstract fun getGroupieItems(): List<Group>

    fun fetchData(forceRefresh: Boolean = false) {
        if (forceRefresh) {
            isAppending = false
        }
        itemsFetcher.fetch(forceRefresh)
    }

    fun onLoadMore() {
        // One page at a time, and only while the last reply said there is another.
        if (!isAppending && itemsFetcher.pagination.hasNextPage) {
            isAppending = true
            showLoading(true)
            itemsFetcher.loadMore()
        }
    }

    /**
     * A first load shows a large spinner, a next page a small one under the rows.
     */
    fun showLoading(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            loadMoreSection.replaceAll(listOf(LoadMoreItem()))
        } else {
            loadMoreSection.replaceAll(listOf(LoadMoreItem(ViewUtils.dpToPx(48), ViewUtils.dpToPx(48))))
        }
    }

    fun hideLoading() {
        loadMoreSection.clear()
    }

    /**
     * Takes one page of the reply: a first page replaces the items, a next page adds to them. A page
     * already taken (the same reply delivered again) is skipped.
     */
    fun updateData(newItems: List<Item>, pageMetadataInput: Int, hasNextPage: Boolean) {
        if (itemsFetcher.isOnSamePage()) {
            return
        }
        if (!isAppending) {
            items.clear()
        }
        items.addAll(newItems)

        itemsFetcher.lastFetchedPage = itemsFetcher.pagination.page
        itemsFetcher.pagination.page = pageMetadataInput
        itemsFetcher.pagination.hasNextPage = hasNextPage
        isAppending = false

        hideLoading()
        itemsSection.update(getGroupieItems())
    }
}
