/*
 * Holds the data of one clock shift from a GraphQL response as immutable values, typed as an
 * Apollo Fragment.Data. The shift carries times, break and flag values, and the organization,
 * site, member, position and sub-position it belongs to. Nested classes group these related
 * objects.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Nullable properties such as member, subPosition, breaks and dayRatio can be null, so callers
 * must check them. Resources and tasks are never null but can be empty lists.
 */
data class ClockShiftFragment(
    val date: LocalDate,
    val startAt: DateTime,
    val endAt: DateTime,
    val color: String?,
    val allDay: Boolean?,
    val sameDate: Boolean,
    val computeInDays: Boolean,
    val dayRatio: Double?,
    val paidBreak: Int?,
    val unpaidBreak: Int?,
    val resourcesCount: Int,
    val onCall: Boolean,
    val autoClock: Boolean,
    val singleClock: Boolean,
    val shouldHideEndAt: Boolean,
    val premiumEntriesCount: Int,
    val training: Boolean,
    val organization: Organization,
    val site: Site,
    val member: Member?,
    val position: Position,
    val subPosition: SubPosition?,
    val breaks: List<Break>?,
    val resources: List<Resource>,
    val tasks: List<Task>
) : Fragment.Data {
    data class Organization(
        val id: String,
        val name: String,
        val sitesCount: Int
    )

    data class Position(
        val id: String,
        val name: String,
        val color: String?
    )

    data class SubPosition(
        val id: String,
        val name: String,
        val color: String?
    )

    data class Member(
        val color: String?
    )

    /**
     * Task, Resource, Break and Site each pair a __typename string with an object of another
     * fragment type. Their fields come from that fragment class, not from here.
     */
    data class Task(
        val __typename: String,
        val shiftTaskFragment: ShiftTaskFragment
    )

    data class Resource(
        val __typename: String,
        val resourceShiftFragment: ResourceShiftFragment
    )

    data class Break(
        val __typename: String,
        val breakFragment: BreakFragment
    )

    data class Site(
        val __typename: String,
        val siteFragment: SiteFragment
    )
}
