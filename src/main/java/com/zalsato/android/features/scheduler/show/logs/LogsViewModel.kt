/*
 * Backs LogsFragment with a PaginatedDataFetcher that asks SchedulerRepository.shiftLogEntries for
 * one page at a time, built from organizationId, itemId and the requested page. getGroupieItems
 * turns the items collected so far into LogItem rows.
 */
package com.zalsato.android.features.scheduler.show.logs

import com.zalsato.android.features.requests.leave.logs.LogItem
import com.zalsato.android.features.scheduler.SchedulerRepository
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.infinite_groupie_fragment.BaseInfiniteGroupieViewModel
import com.zalsato.android.graphql.ShiftLogEntriesQuery
import com.xwray.groupie.Group

/**
 * The history of one shift (created, changed, published ...), page after page.
 */
class LogsViewModel : BaseInfiniteGroupieViewModel<ShiftLogEntriesQuery.Item, ShiftLogEntriesQuery.Data>() {
    /**
     * Both are lateinit and set by LogsFragment.setArguments; the params lambda throws if it runs
     * before they are set.
     */
    lateinit var organizationId: String
    lateinit var itemId: String

    /**
     * The shift id travels under the key "itemId" and is read back as shiftId. The casts throw if
     * a value has another type, for example a null page.
     */
    override val itemsFetcher: PaginatedDataFetcher<Map<String, Any?>, ShiftLogEntriesQuery.Data> = PaginatedDataFetcher(
        params = { pageMetadata ->
            mapOf(
                "organizationId" to organizationId,
                "itemId" to itemId,
                "page" to pageMetadata.page
            )
        },
        onDataRequested = { args ->
            SchedulerRepository.shiftLogEntries(
                organizationId = args["organizationId"] as String,
                shiftId = args["itemId"] as String,
                page = args["page"] as Int
            )
        }
    )

    /**
     * All rows are rebuilt from the full item list on each call, not just the newest page.
     */
    override fun getGroupieItems(): List<Group> = items.map { LogItem(logEntry = it) }
}
