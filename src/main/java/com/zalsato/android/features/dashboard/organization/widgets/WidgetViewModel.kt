/*
 * Contract for a dashboard widget's state: organization, type, ttl, a data fetcher, and flags that
 * WidgetView reads when results arrive. Each read of headerViewModel builds a new header model,
 * whose refresh action marks the fetch as manual and forces a fetch.
 */
package com.zalsato.android.features.dashboard.organization.widgets

import com.zalsato.android.features.dashboard.organization.widgets.header.WidgetHeaderViewModel
import com.zalsato.android.features.shared.DataFetcher
import com.zalsato.android.graphql.type.DashboardWidgetType
import com.apollographql.apollo.api.Operation
import org.joda.time.DateTime

interface WidgetViewModel<Data : Operation.Data> {
    val organizationId: String
    val type: DashboardWidgetType
    val ttl: Int
    val dataFetcher: DataFetcher<Unit, Data>

    var lastUpdatedAt: DateTime?
    var fromManualRefresh: Boolean
    var dataFetched: Boolean
    fun updateData(data: Data): Boolean

    fun fetchData(forceRefresh: Boolean = false) {
        if (forceRefresh) {
            // Clearing this before the fetch means the next success passes its data to updateData
            // instead of being skipped.
            dataFetched = false
        }
        dataFetcher.fetch(forceRefresh)
    }

    val headerViewModel: WidgetHeaderViewModel
        get() {
            val headerViewModel = WidgetHeaderViewModel(organizationId, type, ttl, lastUpdatedAt)
            headerViewModel.onRefresh = {
                fromManualRefresh = true
                fetchData(true)
            }
            return headerViewModel
        }
}
