package com.zalsato.android.models

import com.zalsato.android.graphql.type.DashboardWidgetType

/**
 * A widget of the organization dashboard as the server lists it: its type and how many seconds
 * its data may be kept before a refresh (null when it has no limit).
 */
data class DashboardWidget(
    val type: DashboardWidgetType,
    val ttl: Int?
)
