/*
 * Holds the state for a drive folder listing. It owns a PaginatedDataFetcher whose params come
 * from organizationId, folderId, searchQuery and the current page, plus two Groupie sections: one
 * for rows and one for a loading indicator. setDataFromArguments must run before any fetch,
 * because params reads the lateinit organizationId. updateData turns each FolderQuery result into
 * folder rows followed by file rows, either replacing or appending, and writes the page info back
 * into the fetcher's pagination.
 */
package com.zalsato.android.features.drive.listing

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.zalsato.android.features.drive.DriveRepository
import com.zalsato.android.features.shared.LoadMoreItem
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.graphql.FolderQuery
import com.zalsato.android.graphql.type.DriveItemType
import com.zalsato.android.utils.Extras
import com.zalsato.android.utils.ViewUtils
import com.xwray.groupie.Section

class DriveListingViewModel : ViewModel() {
    lateinit var organizationId: String
    var folderId: String? = null
    var searchQuery: String? = null
    /**
     * This is true while a load-more is pending. It makes updateData append instead of replace and
     * blocks further load-more calls, and updateData always resets it.
     */
    var isAppending = false

    var documentsSection = Section()
    var loadMoreSection = Section()

    /**
     * The params keys must match the keys and casts in onDataRequested; "page" is read back as an
     * Int.
     */
    val getFolder = PaginatedDataFetcher(
        params = { paginator ->
            mapOf(
                "organizationId" to organizationId,
                "page" to paginator.page,
                "query" to searchQuery,
                "folderId" to folderId
            )
        },
        onDataRequested = { args ->
            DriveRepository.folder(
                args["organizationId"] as String,
                args["folderId"] as String?,
                args["page"] as Int,
                args["query"] as String?
            )
        }
    )

    fun updateData(data: FolderQuery.Data?) {
        val member = data?.member

        // Nothing changes if member or driveFolder is null or the fetcher reports the same page,
        // though isAppending is still reset.
        if (member != null && !getFolder.isOnSamePage() && member.driveFolder != null) {
            loadMoreSection.clear()

            if (!isAppending) {
                documentsSection.clear()
            }

            // Ordering is per page. If page 1 is [fileA, folderB], it shows folderB then fileA,
            // and an appended folderC from page 2 then lands after fileA.
            documentsSection.addAll(
                member.driveFolder!!.driveItems.items
                    .filter { driveItem -> driveItem.driveItemFragment.type == DriveItemType.folder }
                    .map { driveItem -> DriveFolderItem(driveItem.driveItemFragment) }
            )

            documentsSection.addAll(
                member.driveFolder!!.driveItems.items
                    .filter { driveItem -> driveItem.driveItemFragment.type == DriveItemType.file }
                    .map { driveItem -> DriveFileItem(driveItem.driveItemFragment) }
            )

            // The previous page is recorded before the page number and hasNextPage are taken from
            // the response.
            getFolder.lastFetchedPage = getFolder.pagination.page
            getFolder.pagination.page = member.driveFolder!!.driveItems.page
            getFolder.pagination.hasNextPage = member.driveFolder!!.driveItems.hasNextPage
        }

        isAppending = false
    }

    /**
     * A load-more uses the default LoadMoreItem, while the initial load uses a 48dp indicator.
     */
    fun showLoading(isLoadMore: Boolean = false) {
        if (isLoadMore) {
            loadMoreSection.replaceAll(listOf(LoadMoreItem()))
        } else {
            loadMoreSection.replaceAll(
                listOf(
                    LoadMoreItem(
                        width = ViewUtils.dpToPx(48),
                        height = ViewUtils.dpToPx(48)
                    )
                )
            )
        }
    }

    fun hideLoading() {
        loadMoreSection.clear()
    }

    fun onLoadMore() {
        // This prevents overlapping requests and stops requests once the last page is reached.
        if (isAppending || !getFolder.pagination.hasNextPage) return

        isAppending = true
        showLoading(isLoadMore = true)
        getFolder.loadMore()
    }

    fun onQueryChange(query: String) {
        // An unchanged query does not trigger a refetch.
        if (searchQuery == query) {
            return
        }

        searchQuery = query

        // isAppending is cleared here, so the result replaces the list instead of appending to it.
        isAppending = false
        fetchData(forceRefresh = true)
    }

    fun fetchData(forceRefresh: Boolean = false) {
        getFolder.fetch(forceRefresh)
    }

    fun setDataFromArguments(arguments: Bundle) {
        // The organization id must be present in the arguments, and the !! throws if it is absent.
        organizationId = arguments.getString(Extras.ORGANIZATION_ID)!!
        folderId = arguments.getString(Extras.FOLDER_ID)
    }
}
