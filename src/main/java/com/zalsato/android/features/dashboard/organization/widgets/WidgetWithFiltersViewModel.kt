/*
 * Widget view model that carries dashboard filters. It overrides headerViewModel so that the
 * header model also receives those filters, while keeping the same manual-refresh action as the
 * base interface. A new header model is built on each read.
 */
package com.zalsato.android.features.dashboard.organization.widgets

import com.zalsato.android.features.dashboard.organization.widgets.header.WidgetHeaderViewModel
import com.zalsato.android.models.DashboardFilters
import com.apollographql.apollo.api.Operation

interface WidgetWithFiltersViewModel<Data : Operation.Data> : WidgetViewModel<Data> {
    val filters: DashboardFilters

    override val headerViewModel: WidgetHeaderViewModel
        get() {
            val headerViewModel = WidgetHeaderViewModel(organizationId, type, ttl, lastUpdatedAt, filters)
            headerViewModel.onRefresh = {
                fromManualRefresh = true
                fetchData(true)
            }
            return headerViewModel
        }
}
