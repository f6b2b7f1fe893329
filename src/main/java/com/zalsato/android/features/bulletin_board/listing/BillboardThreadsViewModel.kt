/*
 * Holds the list state for the thread screen: the organization id, the search text, the selected
 * categories and two Groupie sections, one for thread rows and one for the loading row. The
 * PaginatedDataFetcher builds its query parameters from these fields at request time and calls the
 * repository. Results come back through updateData, which appends or replaces rows and moves the
 * pagination forward. isAppending tells a load-more apart from a fresh fetch. setDataFromArguments
 * must run before any fetch, because the parameters read organizationId.
 */
package com.zalsato.android.features.bulletin_board.listing

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModel
import com.zalsato.android.R
import com.zalsato.android.features.bulletin_board.BillboardThreadRepository
import com.zalsato.android.features.shared.LoadMoreItem
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.StringVersatile
import com.zalsato.android.graphql.BillboardThreadsQuery
import com.zalsato.android.models.BillboardTag
import com.zalsato.android.models.BillboardThread
import com.zalsato.android.models.FilterModel
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ViewUtils
import com.xwray.groupie.Section

class BillboardThreadsViewModel : ViewModel() {
    /**
     * onLoadMore sets this flag, and updateData and onQueryChange clear it. While it is set, new
     * results are appended and further load-more calls are ignored.
     */
    var isAppending = false
    lateinit var organizationId: String

    var searchQuery: String? = null
    var categories: HashSet<BillboardTag> = HashSet()
    var categoryFilterClicked: (() -> Unit)? = null

    var itemsSection = Section()
    var loadMoreSection = Section()

    fun getFilters(): List<FilterModel> {
        return listOf(getCategoryFilter())
    }

    private fun getCategoryFilter(): FilterModel {
        val text = StringVersatile.fromResource(R.string.bulletin_board_categories)
        // Only the first category in the HashSet is shown, and a HashSet keeps no fixed order.
        // With no selection the subtext is null.
        val subtext = categories.firstOrNull()?.name?.let { StringVersatile.fromValue(it) }

        return FilterModel(CATEGORY_FILTER_TAG, text, null, subtext) {
            categoryFilterClicked?.invoke()
        }
    }

    /**
     * The params lambda runs for each request, so the current search and categories are used, with
     * the page taken from the fetcher's pagination argument.
     */
    private val billboardThreadsFetcher = PaginatedDataFetcher(
        params = {
            mapOf(
                "organizationId" to organizationId,
                "searchQuery" to searchQuery,
                "categoryIds" to categories.map { it.id },
                "page" to it.page
            )
        }) { queryParameters ->
        val orgId = queryParameters["organizationId"] as String
        val itemSearch = queryParameters["searchQuery"] as String?
        val categoryIds = queryParameters["categoryIds"] as? List<String> ?: listOf()
        val page = queryParameters["page"] as Int
        BillboardThreadRepository.billboardThreads(orgId, itemSearch, categoryIds, page)
    }

    fun getBillboardThreadsFetcher() = billboardThreadsFetcher

    fun updateData(data: BillboardThreadsQuery.Data?) {
        data?.organization?.billboard?.threads?.let { payload ->
            if (billboardThreadsFetcher.isOnSamePage()) {
                return@let
            }
            loadMoreSection.clear()

            // A load-more keeps the existing rows. A fresh fetch replaces them.
            if (!isAppending)
                itemsSection.clear()

            itemsSection.addAll(payload.items.map { BillboardThreadItem(BillboardThread.from(it.billboardThreadFragment)) })

            // The previous page is saved before the update. For example, if pagination.page is 1
            // and the payload's page is 2, then lastFetchedPage becomes 1 and page becomes 2.
            billboardThreadsFetcher.lastFetchedPage = billboardThreadsFetcher.pagination.page
            billboardThreadsFetcher.pagination.page = payload.page
            billboardThreadsFetcher.pagination.hasNextPage = payload.hasNextPage
        }

        // This reset also runs when data is null or the page was skipped, so a failed load-more
        // does not block later ones.
        isAppending = false
    }

    fun showLoading(isLoadMore: Boolean = false) {
        // A load-more shows the loading row with its default size. A first load gives it two 48 dp
        // dimensions.
        if (isLoadMore) {
            loadMoreSection.replaceAll(listOf(LoadMoreItem()))
        } else {
            val loadingHeight = ViewUtils.dpToPx(48)
            loadMoreSection.replaceAll(listOf(LoadMoreItem(loadingHeight, loadingHeight)))
        }
    }

    fun hideLoading() {
        loadMoreSection.clear()
    }

    fun onLoadMore() {
        // While a load-more is pending, or when there is no next page, the call does nothing.
        if (!isAppending && billboardThreadsFetcher.pagination.hasNextPage) {
            isAppending = true
            showLoading(true)
            billboardThreadsFetcher.loadMore()
        }
    }

    fun onQueryChange(query: String) {
        // Repeating the same query does not refetch. A new query always forces a refresh of the
        // first results.
        if (searchQuery == query) {
            return
        }

        searchQuery = query
        isAppending = false
        fetchData(true)
    }

    fun fetchData(forceRefresh: Boolean = false) {
        billboardThreadsFetcher.fetch(forceRefresh)
    }

    fun setDataFromArguments(arguments: Bundle) {
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
    }

    fun writeTo(bundle: Bundle) {
        bundle.putString(Extras.SEARCH_PREVIOUS_TERMS, searchQuery)
        // The category set is stored as a Serializable, which readFrom restores.
        bundle.putSerializable(Extras.FILTERS, categories)
    }

    fun readFrom(bundle: Bundle) {
        searchQuery = bundle.getString(Extras.SEARCH_PREVIOUS_TERMS)
        // A missing entry gives an empty set. The cast is unchecked, so the element type is
        // trusted to be BillboardTag.
        categories = BundleCompat.getSerializable(bundle, Extras.FILTERS, HashSet::class.java) as HashSet<BillboardTag>? ?: HashSet()
    }

    companion object {
        const val CATEGORY_FILTER_TAG = "categoryFilter"
    }
}
