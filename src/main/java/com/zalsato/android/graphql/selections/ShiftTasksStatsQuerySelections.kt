/*
 * Describes the shift tasks stats query as a chain of three nullable objects:
 * member(organizationId: $organizationId), then dashboard, then shiftTasksStats(dayOffset:
 * $dayOffset, filters: $filters). Because each link is nullable, a null at any level ends the
 * chain there. The lists are declared leaf-first so each parent can reference a child that is
 * already initialized.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.type.Dashboard
import com.zalsato.android.graphql.type.DashboardWidgetShiftTasksStats
import com.zalsato.android.graphql.type.DashboardWidgetType
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

/**
 * Selection set of the shift tasks stats query.
 */
object ShiftTasksStatsQuerySelections {
    /**
     * Leaf selection of the widget. cacheLastUpdatedAt, type and the four counts are non-null,
     * while ttl is a nullable Int. completionRate is an Int like the counts, so it carries no
     * fractional part.
     */
    private val __shiftTasksStats: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "cacheLastUpdatedAt",
            type = DateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "ttl",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = DashboardWidgetType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "completed",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "completionRate",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "total",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "uncompleted",
            type = GraphQLInt.type.notNull()
        ).build(),
    )

    /**
     * shiftTasksStats takes two arguments, bound to the operation variables dayOffset and filters.
     * Their argument definitions come from Dashboard's generated field constants.
     */
    private val __dashboard: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "shiftTasksStats",
            type = DashboardWidgetShiftTasksStats.type
        ).arguments(listOf(
            CompiledArgument.Builder(Dashboard.__shiftTasksStats_dayOffset).value(CompiledVariable("dayOffset")).build(),
            CompiledArgument.Builder(Dashboard.__shiftTasksStats_filters).value(CompiledVariable("filters")).build()
        )).selections(selections = __shiftTasksStats).build(),
    )

    /**
     * The dashboard field takes no arguments; it only nests __dashboard.
     */
    private val __member: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "dashboard",
            type = Dashboard.type
        ).selections(selections = __dashboard).build(),
    )

    /**
     * Root field member, whose organizationId argument reads the operation variable of the same
     * name.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "member",
            type = Member.type
        ).arguments(listOf(
            CompiledArgument.Builder(Query.__member_organizationId).value(CompiledVariable("organizationId")).build()
        )).selections(selections = __member).build(),
    )
}
