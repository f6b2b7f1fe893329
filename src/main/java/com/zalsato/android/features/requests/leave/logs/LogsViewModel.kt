/*
 * Holds the ids of one leave request and a paginated fetcher that loads that request's log entries
 * one page at a time, then turns the loaded items into list rows. The fetcher's params lambda
 * packs both ids and the page number into a map, which onDataRequested unpacks for the repository
 * call.
 */
package com.zalsato.android.features.requests.leave.logs

import com.zalsato.android.features.requests.leave.LeaveRequestsRepository
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.infinite_groupie_fragment.BaseInfiniteGroupieViewModel
import com.zalsato.android.graphql.LeaveRequestLogEntriesQuery
import com.zalsato.android.models.NavigationButtonType
import com.xwray.groupie.Group

class LogsViewModel : BaseInfiniteGroupieViewModel<LeaveRequestLogEntriesQuery.Item, LeaveRequestLogEntriesQuery.Data>() {
    /**
     * Must be assigned before the fetcher's params lambda runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var organizationId: String
    lateinit var requestId: String
    var navigationButtonType: NavigationButtonType = NavigationButtonType.CloseButton

    /**
     * The casts below rely on the keys set in params; renaming a key on one side only makes the
     * lookup null and the cast throw.
     */
    override val itemsFetcher: PaginatedDataFetcher<Map<String, Any?>, LeaveRequestLogEntriesQuery.Data> = PaginatedDataFetcher(
        params = { pageMetadata ->
            mapOf(
                "organizationId" to organizationId,
                "requestId" to requestId,
                "page" to pageMetadata.page
            )
        },
        onDataRequested = { args ->
            LeaveRequestsRepository.logEntries(
                organizationId = args["organizationId"] as String,
                requestId = args["requestId"] as String,
                page = args["page"] as Int
            )
        }
    )

    /**
     * Builds one LogItem per loaded entry, in the same order as items.
     */
    override fun getGroupieItems(): List<Group> = items.map { LogItem(logEntry = it) }
}
