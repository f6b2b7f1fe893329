/*
 * Holds one shift record as an immutable Kotlin data class that Apollo can treat as fragment data,
 * with joda-time dates and times alongside plain strings. Nested types are either small id/name
 * records or wrappers that pair a `__typename` string with another fragment's data class.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Every non-nullable parameter must be given at construction, while the nullable ones accept null,
 * so callers must check those before use.
 */
data class TransferCopyShiftFragment(
    val id: String,
    val organizationId: String,
    val date: LocalDate,
    val startAt: DateTime,
    val startAtTime: String,
    val endDate: LocalDate,
    val endAt: DateTime,
    val endAtTime: String,
    val duration: Int?,
    val color: String?,
    val open: Boolean,
    val openQuantity: Int?,
    val sameDate: Boolean,
    val allDay: Boolean?,
    val onCall: Boolean,
    val hideEndAt: Boolean,
    val autoClock: Boolean,
    val resourcesCount: Int,
    val shouldHideEndAt: Boolean,
    val singleClock: Boolean,
    val timeOff: Boolean,
    val unpaidBreak: Int?,
    val paidBreak: Int?,
    val recurring: Boolean,
    val reminder: String?,
    val paid: Boolean,
    val leaveValue: Int?,
    val leaveTypeName: String?,
    val computeInDays: Boolean,
    val dayRatio: Double?,
    val training: Boolean,
    val breaks: List<Break>?,
    val site: Site,
    val member: Member?,
    val position: Position,
    val subPosition: SubPosition?,
    val resources: List<Resource>,
    val leaveType: LeaveType?,
    val timeBank: TimeBank?,
    val premiumEntriesCount: Int,
    val completedTasksCount: Int,
    val tasksCount: Int,
    val tasks: List<Task>
) : Fragment.Data {
    /**
     * Break, Member, Resource, LeaveType, TimeBank and Task share this wrapper shape, so reaching
     * the actual fields always goes through the inner fragment property.
     */
    data class Break(
        val __typename: String,
        val breakFragment: BreakFragment
    )

    data class Site(
        val id: String,
        val name: String
    )

    data class Member(
        val __typename: String,
        val simpleMemberProfileFragment: SimpleMemberProfileFragment
    )

    data class Position(
        val id: String,
        val name: String,
        val color: String?
    )

    /**
     * SubPosition has the same fields as Position but is a separate type, so the two cannot be
     * assigned to each other.
     */
    data class SubPosition(
        val id: String,
        val name: String,
        val color: String?
    )

    data class Resource(
        val __typename: String,
        val resourceShiftFragment: ResourceShiftFragment
    )

    data class LeaveType(
        val __typename: String,
        val leaveTypeFragment: LeaveTypeFragment
    )

    data class TimeBank(
        val __typename: String,
        val timeBankFragment: TimeBankFragment
    )

    /**
     * Nothing here keeps `tasksCount` or `completedTasksCount` in step with the size of `tasks`.
     */
    data class Task(
        val __typename: String,
        val shiftTaskFragment: ShiftTaskFragment
    )
}
