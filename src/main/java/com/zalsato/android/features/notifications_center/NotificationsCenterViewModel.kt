/*
 * Feeds NotificationsCenterFragment. Pages come from the repository and are turned into
 * NotificationItem rows, and marking all read is a separate fetcher whose result is the remaining
 * unread count.
 */
package com.zalsato.android.features.notifications_center

import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.features.shared.PaginatedDataFetcher
import com.zalsato.android.features.shared.infinite_groupie_fragment.BaseInfiniteGroupieViewModel
import com.zalsato.android.graphql.ActivityViewsQuery
import com.xwray.groupie.Group

class NotificationsCenterViewModel : BaseInfiniteGroupieViewModel<ActivityViewsQuery.Item, ActivityViewsQuery.Data>() {

    /**
     * The page number travels through a map and is read back as Int.
     */
    override val itemsFetcher =
        PaginatedDataFetcher<Map<String, Any?>, ActivityViewsQuery.Data>(
            { mapOf("page" to it.page) }
        ) {
            NotificationsCenterRepository.activityViews(page = it["page"] as Int)
        }

    /**
     * Takes no input; the empty lambda builds its Unit argument.
     */
    val markAllAsRead = DataFetcher<Unit, Int>(
        {}
    ) {
        NotificationsCenterRepository.markAllAsRead()
    }

    override fun getGroupieItems(): List<Group> = items.map { NotificationItem(it) }
}
