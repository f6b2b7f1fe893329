/*
 * Holds one open shift as an immutable Apollo fragment result, with nested data classes for the
 * organization, site, position and sub-position objects. Breaks, resources and tasks are each
 * wrapped with their __typename around a separate fragment type. Because these are data classes,
 * equality and copy cover every constructor field.
 */
package com.zalsato.android.graphql.fragment

/**
 * Count fields such as resourcesCount and tasksCount are separate values, and nothing here checks
 * them against the sizes of resources or tasks. The date is a LocalDate, while startAt and endAt
 * are DateTime values.
 */
data class OpenShiftFragment(
    val id: kotlin.String, 
    val startAt: org.joda.time.DateTime, 
    val endAt: org.joda.time.DateTime, 
    val sameDate: kotlin.Boolean, 
    val onCall: kotlin.Boolean, 
    val singleClock: kotlin.Boolean, 
    val paidBreak: kotlin.Int?, 
    val unpaidBreak: kotlin.Int?, 
    val reminder: kotlin.String?, 
    val resourcesCount: kotlin.Int, 
    val commentsCount: kotlin.Int, 
    val shouldHideEndAt: kotlin.Boolean, 
    val duration: kotlin.Int?, 
    val open: kotlin.Boolean, 
    val date: org.joda.time.LocalDate, 
    val premiumEntriesCount: kotlin.Int, 
    val autoClock: kotlin.Boolean, 
    val computeInDays: kotlin.Boolean, 
    val dayRatio: kotlin.Double?, 
    /**
     * Whether the shift overlaps with an existing shift on the schedule
     */
    val conflictsWithMySchedule: kotlin.Boolean, 
    val responseDelay: org.joda.time.DateTime?, 
    val organization: Organization, 
    val site: Site, 
    val position: Position, 
    val subPosition: SubPosition?, 
    val breaks: kotlin.collections.List<Break>?, 
    /**
     * Assigned resources to the shift
     */
    val resources: kotlin.collections.List<Resource>, 
    val completedTasksCount: kotlin.Int, 
    val tasksCount: kotlin.Int, 
    /**
     * Tasks assigned to the shift
     */
    val tasks: kotlin.collections.List<Task>
) : com.apollographql.apollo.api.Fragment.Data {
    data class Organization(
        val id: kotlin.String, 
        val name: kotlin.String, 
        /**
         * Sites count
         */
        val sitesCount: kotlin.Int
    )

    /**
     * Site has no id, so two Site values with the same name compare equal.
     */
    data class Site(
        val name: kotlin.String
    )

    data class Position(
        val name: kotlin.String, 
        val color: kotlin.String?
    )

    /**
     * SubPosition has the same fields as Position but is a distinct type, so neither can be passed
     * where the other is expected.
     */
    data class SubPosition(
        val name: kotlin.String, 
        val color: kotlin.String?
    )

    /**
     * Represents breaks on a shift
     */
    data class Break(
        val __typename: kotlin.String, 
        val breakFragment: BreakFragment
    )

    /**
     * Resource follows the same wrapper pattern as Break and Task.
     */
    data class Resource(
        val __typename: kotlin.String, 
        val resourceShiftFragment: ResourceShiftFragment
    )

    /**
     * Tasks assigned to the shift
     */
    data class Task(
        val __typename: kotlin.String, 
        val shiftTaskFragment: ShiftTaskFragment
    )
}
