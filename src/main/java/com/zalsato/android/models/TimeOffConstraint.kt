/*
 * Builds a parcelable time-off constraint (excluded dates plus week groups of day constraints)
 * from draft forms or GraphQL fragments, and turns it back into a GraphQL input. The factories
 * built from forms or leave-request fragments each produce exactly one week holding exactly one
 * day constraint. The factory built from a `TimeOffConstraintFragment` maps every week and every
 * day it holds. `toInput` drops the week grouping and sends only the flattened day constraints,
 * the excluded dates and the id.
 */
package com.zalsato.android.models

import android.os.Parcelable
import com.zalsato.android.extensions.toInput
import com.zalsato.android.graphql.fragment.DayConstraintOverlappingTimeOffFragment
import com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment
import com.zalsato.android.graphql.fragment.NewEditCommonMyLeaveRequestFragment
import com.zalsato.android.graphql.fragment.TimeOffConstraintFragment
import com.zalsato.android.graphql.type.TimeOffDayConstraintInput
import com.zalsato.android.graphql.type.TimeOffConstraintInput
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

@Parcelize
data class TimeOffConstraint(
    var id: String? = null,
    var excludedDates: MutableList<LocalDate> = mutableListOf(),
    var weekTimeOffConstraints: List<WeekTimeOffConstraint> = listOf(),
) : Parcelable {

    /**
     * `weekStart` and `weekNumber` are not sent. Only each week's day constraints are, joined into
     * one list. For example, weeks holding 3 and 2 days give 5 day inputs: the first week's 3 in
     * their own order, then the second week's 2.
     */
    fun toInput(): TimeOffConstraintInput {
        val dayConstraints = mutableListOf<TimeOffDayConstraintInput>()

        // Outer-then-inner iteration keeps the result ordered by week first, then by day within
        // the week.
        weekTimeOffConstraints.forEach { weekTimeOffConstraint ->
            weekTimeOffConstraint.dayConstraints.forEach { dayConstraints.add(it.toInput()) }
        }

        // Each value goes through the project's `toInput` extension. That includes the nullable
        // `id`, whose null handling is decided by that extension.
        return TimeOffConstraintInput(
            id = id.toInput(),
            dayConstraints = dayConstraints.toInput(),
            excludedDates = excludedDates.toInput(),
        )
    }

    companion object {
        /**
         * Builds a single-day constraint from a `TimeOffForm`. `weekStartDate!!` makes a non-null
         * week start a precondition; a null one throws `NullPointerException`. A null `leaveValue`
         * falls back to `form.defaultLeaveValue`. No `overlappingTimeOff` is passed, so the
         * `DayConstraint` default applies.
         */
        fun from(
            form: TimeOffForm,
        ): TimeOffConstraint {
            return TimeOffConstraint(
                weekTimeOffConstraints = listOf(
                    WeekTimeOffConstraint(
                        weekStart = form.weekStartDate!!,
                        weekNumber = form.weekNumber,
                        dayConstraints = listOf(
                            DayConstraint(
                                date = form.date,
                                allDay = form.allDay,
                                startDate = form.startDate,
                                startTime = form.startTime,
                                endDate = form.endDate,
                                endTime = form.endTime,
                                excludedMinutes = form.excludedMinutes,
                                leaveValue = form.leaveValue ?: form.defaultLeaveValue,
                                computeInDays = form.computeInDays,
                                dayRatio = form.dayRatio,
                            )
                        )
                    )
                )
            )
        }

        /**
         * Same field mapping as the `TimeOffForm` factory, including the `!!` precondition and the
         * `defaultLeaveValue` fallback. It also attaches the overlapping time-offs that
         * `DayConstraintOverlappingTimeOff.fromOverlappingTimeOffs` derives from the given list
         * and `form.date`.
         */
        fun from(
            form: LeaveRequestDraftForm,
            memberOverlappingTimeOffs: List<DayConstraintOverlappingTimeOffFragment>,
        ): TimeOffConstraint {
            return TimeOffConstraint(
                weekTimeOffConstraints = listOf(
                    WeekTimeOffConstraint(
                        weekStart = form.weekStartDate!!,
                        weekNumber = form.weekNumber,
                        dayConstraints = listOf(
                            DayConstraint(
                                date = form.date,
                                allDay = form.allDay,
                                startDate = form.startDate,
                                startTime = form.startTime,
                                endDate = form.endDate,
                                endTime = form.endTime,
                                excludedMinutes = form.excludedMinutes,
                                leaveValue = form.leaveValue ?: form.defaultLeaveValue,
                                computeInDays = form.computeInDays,
                                dayRatio = form.dayRatio,
                                overlappingTimeOff = DayConstraintOverlappingTimeOff.fromOverlappingTimeOffs(
                                    timeOffs = memberOverlappingTimeOffs,
                                    date = form.date,
                                )
                            )
                        )
                    )
                )
            )
        }

        /**
         * Same mapping as the `LeaveRequestDraftForm` overload, written as an expression body. A
         * change to one of the three form factories usually has to be repeated in the other two.
         */
        fun from(
            form: MyLeaveRequestDraftForm,
            memberOverlappingTimeOffs: List<DayConstraintOverlappingTimeOffFragment>,
        ): TimeOffConstraint = TimeOffConstraint(
            weekTimeOffConstraints = listOf(
                WeekTimeOffConstraint(
                    weekStart = form.weekStartDate!!,
                    weekNumber = form.weekNumber,
                    dayConstraints = listOf(
                        DayConstraint(
                            date = form.date,
                            allDay = form.allDay,
                            startDate = form.startDate,
                            startTime = form.startTime,
                            endDate = form.endDate,
                            endTime = form.endTime,
                            excludedMinutes = form.excludedMinutes,
                            leaveValue = form.leaveValue ?: form.defaultLeaveValue,
                            computeInDays = form.computeInDays,
                            dayRatio = form.dayRatio,
                            overlappingTimeOff = DayConstraintOverlappingTimeOff.fromOverlappingTimeOffs(
                                timeOffs = memberOverlappingTimeOffs,
                                date = form.date,
                            )
                        )
                    )
                )
            )
        )

        /**
         * Rebuilds a single-day constraint from an existing leave request. Both `date` and
         * `startDate` come from `fragment.startDate`. Start and end times keep only the
         * time-of-day part of `startAt` and `endAt`. `leaveValue` is copied without any default
         * fallback, and `weekStartDate` is used with no `!!` check.
         */
        fun from(fragment: NewEditCommonLeaveRequestFragment): TimeOffConstraint {
            // The overlapping time-offs are unwrapped from `memberOverlappingTimeOffs.items` into
            // their day-constraint fragments and matched against `startDate`.
            return TimeOffConstraint(
                weekTimeOffConstraints = listOf(
                    WeekTimeOffConstraint(
                        weekStart = fragment.weekStartDate,
                        weekNumber = fragment.weekNumber,
                        dayConstraints = listOf(
                            DayConstraint(
                                date = fragment.startDate,
                                allDay = fragment.allDay,
                                startDate = fragment.startDate,
                                startTime = fragment.startAt.toLocalTime(),
                                endDate = fragment.endDate,
                                endTime = fragment.endAt.toLocalTime(),
                                excludedMinutes = fragment.excludedMinutes,
                                leaveValue = fragment.leaveValue,
                                computeInDays = fragment.computeInDays,
                                dayRatio = fragment.dayRatio,
                                overlappingTimeOff = DayConstraintOverlappingTimeOff.fromOverlappingTimeOffs(
                                    timeOffs = fragment.memberOverlappingTimeOffs.items.map { it.dayConstraintOverlappingTimeOffFragment },
                                    date = fragment.startDate,
                                )
                            )
                        )
                    )
                )
            )
        }

        /**
         * Mirrors the `NewEditCommonLeaveRequestFragment` factory, except that `excludedMinutes`
         * is always 0 here rather than read from the fragment.
         */
        fun from(fragment: NewEditCommonMyLeaveRequestFragment): TimeOffConstraint {
            return TimeOffConstraint(
                weekTimeOffConstraints = listOf(
                    WeekTimeOffConstraint(
                        weekStart = fragment.weekStartDate,
                        weekNumber = fragment.weekNumber,
                        dayConstraints = listOf(
                            DayConstraint(
                                date = fragment.startDate,
                                allDay = fragment.allDay,
                                startDate = fragment.startDate,
                                startTime = fragment.startAt.toLocalTime(),
                                endDate = fragment.endDate,
                                endTime = fragment.endAt.toLocalTime(),
                                excludedMinutes = 0,
                                leaveValue = fragment.leaveValue,
                                computeInDays = fragment.computeInDays,
                                dayRatio = fragment.dayRatio,
                                overlappingTimeOff = DayConstraintOverlappingTimeOff.fromOverlappingTimeOffs(
                                    timeOffs = fragment.memberOverlappingTimeOffs.items.map { it.dayConstraintOverlappingTimeOffFragment },
                                    date = fragment.startDate,
                                )
                            )
                        )
                    )
                )
            )
        }

        /**
         * The only factory that keeps the server `id` and `excludedDates` and maps every week and
         * day, so the result can be sent back with `toInput`. The same `memberOverlappingTimeOffs`
         * list is passed for every day, and each day is matched using its own `date`.
         */
        fun from(
            fragment: TimeOffConstraintFragment,
            memberOverlappingTimeOffs: List<DayConstraintOverlappingTimeOffFragment>,
        ): TimeOffConstraint {
            // A null `excludedDates` becomes a new empty mutable list. A non-null one is copied by
            // `toMutableList`, so later edits do not touch the fragment's list.
            return TimeOffConstraint(
                id = fragment.id,
                excludedDates = fragment.excludedDates?.toMutableList() ?: mutableListOf(),
                weekTimeOffConstraints = fragment.weekTimeOffConstraints.map {
                    // Per day: a missing `startAt` or `endAt` makes that side's date fall back to
                    // the day's `date` while its time stays null. `computeInDays` is derived,
                    // being true exactly when `dayRatio` is non-null. `_destroy` is carried over
                    // as `destroy`. For example, a day with null `startAt` and `endAt` and
                    // `dayRatio` 0.5 gives `startDate` = `endDate` = `date`, null times and
                    // `computeInDays` = true.
                    WeekTimeOffConstraint(
                        weekStart = it.weekStart,
                        weekNumber = it.weekNumber,
                        dayConstraints = it.dayConstraints.map { dayConstraint ->
                            DayConstraint(
                                id = dayConstraint.id,
                                timeOffConstraintId = dayConstraint.timeOffConstraintId,
                                date = dayConstraint.date,
                                allDay = dayConstraint.allDay,
                                startDate = dayConstraint.startAt?.toLocalDate()
                                    ?: dayConstraint.date,
                                startTime = dayConstraint.startAt?.toLocalTime(),
                                endDate = dayConstraint.endAt?.toLocalDate() ?: dayConstraint.date,
                                endTime = dayConstraint.endAt?.toLocalTime(),
                                excludedMinutes = dayConstraint.excludedMinutes,
                                leaveValue = dayConstraint.leaveValue,
                                computeInDays = dayConstraint.dayRatio != null,
                                dayRatio = dayConstraint.dayRatio,
                                destroy = dayConstraint._destroy,
                                overlappingTimeOff = DayConstraintOverlappingTimeOff.fromOverlappingTimeOffs(
                                    timeOffs = memberOverlappingTimeOffs,
                                    date = dayConstraint.date,
                                )
                            )
                        }
                    )
                }
            )
        }

    }
}
