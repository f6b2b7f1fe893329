/*
 * Summarizes a leave request: its date range, per-week amounts, number of counted days and totals,
 * optionally paired with a leave type's time bank. The companion factories either copy a summary
 * already computed in a GraphQL fragment or compute an estimate on the device from a TimeOffForm,
 * and only the form path sets estimate to true. The instance methods format these numbers for
 * display and work out the balance left after the request. The computeInDays flag passed by the
 * caller decides whether total, totalInDays and each weekly count are read as days or as minutes.
 */
package com.zalsato.android.models

import android.content.Context

import com.zalsato.android.graphql.fragment.LeaveRequestSummaryFragment
import com.zalsato.android.graphql.fragment.NewEditCommonLeaveRequestFragment
import com.zalsato.android.graphql.fragment.NewEditCommonMyLeaveRequestFragment
import com.zalsato.android.utils.ShiftUtils
import com.zalsato.android.utils.toDurationFormatted

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes

import org.joda.time.LocalDate

/**
 * total is an integer amount, read as minutes when not computing in days, while totalInDays holds
 * the fractional amount and can be null when the source provides none.
 */
class TimeOffSummary(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val countsPerWeek: List<CountsPerWeek> = emptyList(),
    val accountedDaysCount: Int,
    val total: Int,
    val totalInDays: Double?,
    var multipleDays: Boolean = false,
    var leaveTypeWithTimeBank: LeaveTypeWithTimeBank? = null,
    var estimate: Boolean = false
) {
    companion object {
        /**
         * Copies a summary fragment for a date range the caller supplies, so multipleDays and
         * estimate keep their default of false.
         */
        fun from(
            startDate: LocalDate,
            endDate: LocalDate,
            item: LeaveRequestSummaryFragment,
            leaveTypeWithTimeBank: LeaveTypeWithTimeBank? = null
        ) = TimeOffSummary(
            startDate = startDate,
            endDate = endDate,
            countsPerWeek = item.countsPerWeek.map { CountsPerWeek.from(it) },
            accountedDaysCount = item.daysCount,
            total = item.total,
            totalInDays = item.totalDayRatio,
            leaveTypeWithTimeBank = leaveTypeWithTimeBank
        )

        /**
         * Takes the dates and the multipleDays flag from the leave request and the amounts from
         * its nested summary fragment.
         */
        fun from(item: NewEditCommonLeaveRequestFragment, leaveTypeWithTimeBank: LeaveTypeWithTimeBank?) =
            TimeOffSummary(
                startDate = item.startDate,
                endDate = item.endDate,
                countsPerWeek = item.summary.leaveRequestSummaryFragment.countsPerWeek.map { CountsPerWeek.from(it) },
                accountedDaysCount = item.summary.leaveRequestSummaryFragment.daysCount,
                total = item.summary.leaveRequestSummaryFragment.total,
                totalInDays = item.summary.leaveRequestSummaryFragment.totalDayRatio,
                multipleDays = item.multipleDays,
                leaveTypeWithTimeBank = leaveTypeWithTimeBank
            )

        /**
         * Uses the same mapping as the previous factory, applied to the current user's leave
         * request fragment.
         */
        fun from(item: NewEditCommonMyLeaveRequestFragment, leaveTypeWithTimeBank: LeaveTypeWithTimeBank?) =
            TimeOffSummary(
                startDate = item.startDate,
                endDate = item.endDate,
                countsPerWeek = item.summary.leaveRequestSummaryFragment.countsPerWeek.map { CountsPerWeek.from(it) },
                accountedDaysCount = item.summary.leaveRequestSummaryFragment.daysCount,
                total = item.summary.leaveRequestSummaryFragment.total,
                totalInDays = item.summary.leaveRequestSummaryFragment.totalDayRatio,
                multipleDays = item.multipleDays,
                leaveTypeWithTimeBank = leaveTypeWithTimeBank
            )

        /**
         * Estimates the summary from form state in one of three branches: a request spanning
         * several days, an all-day request, or a single timed or partial day.
         */
        fun from(
            item: TimeOffForm,
            leaveTypeWithTimeBank: LeaveTypeWithTimeBank?
        ): TimeOffSummary {
            val total = item.leaveValue
            var accountedDaysCount = 0
            var totalInDays = 0.0
            val countsPerWeek = mutableListOf<CountsPerWeek>()
            // Dates listed here are skipped when days are counted, but the weeks that contain them
            // can still be reported.
            val excludedDates = item.timeOffConstraint?.excludedDates ?: emptyList()

            if (item.multipleDays) {
                item.timeOffConstraint?.weekTimeOffConstraints?.forEach { week ->
                    var totalInDaysOfTheWeek = 0.0
                    // Records whether the week has any day not marked destroy, so a week whose
                    // remaining days are all excluded still gets a row, with a count of 0.
                    var hasNotDeletedDays = false

                    week.dayConstraints.forEach { day ->
                        if (!hasNotDeletedDays && day.destroy != true) hasNotDeletedDays = true
                        // A day counts only if it is neither excluded nor destroyed, and a null
                        // destroy counts as kept. In days a missing ratio falls back to a full
                        // day, and in minutes a missing value adds 0.
                        if (!excludedDates.contains(day.date) && day.destroy != true) {
                            val dayValue =
                                (if (item.computeInDays) (day.dayRatio ?: DayRatio.FullDay().value) else day.leaveValueWithExcludedMinutes ?: 0).toDouble()

                            accountedDaysCount++
                            totalInDays += dayValue
                            totalInDaysOfTheWeek += dayValue
                        }
                    }
                    if (hasNotDeletedDays) {
                        countsPerWeek.add(
                            CountsPerWeek(
                                weekStartDate = week.weekStart,
                                weekNumber = week.weekNumber,
                                count = totalInDaysOfTheWeek
                            )
                        )
                    }
                }
            } else if (item.allDay) {
                // An all-day request takes the form's default value as its amount, counts one day
                // and adds no weekly row.
                totalInDays = item.defaultLeaveValue.toDouble()
                accountedDaysCount = 1
            } else {
                // In days a missing ratio means a full day, while in minutes the span from start
                // to end becomes whole minutes, so 09:00 to 12:30 gives 210.
                val computeValue =
                    if (item.computeInDays) item.dayRatio ?: DayRatio.FullDay().value
                    else (item.getEndAt().millis - item.getStartAt().millis).milliseconds.inWholeMinutes.toDouble()

                // Excluded minutes are subtracted only in minute mode, so 210 minus 30 excluded
                // minutes gives 180.
                totalInDays = if (item.computeInDays) computeValue else computeValue - item.excludedMinutes

                // A weekly row is added only when the form knows which week the day starts.
                item.weekStartDate?.let {
                    countsPerWeek.add(
                        CountsPerWeek(
                            weekStartDate = it,
                            weekNumber = item.weekNumber,
                            count = totalInDays
                        )
                    )
                }
                accountedDaysCount = 1
            }

            // Without weekly counts, a day-based total is the day ratio times the accounted days
            val summaryTotal = if (countsPerWeek.isNotEmpty()) countsPerWeek.sumOf { it.count }
            else if (item.computeInDays) item.dayRatio?.let { it * accountedDaysCount }
            else totalInDays

            // When weekly rows exist their sum wins, so weeks of 1.0 + 0.5 days and 1.0 day give
            // totalInDays 2.5, and total truncates that to 2. Without weekly rows, a day-based
            // total needs dayRatio. If dayRatio is null, totalInDays stays null and total becomes
            // 0.
            return TimeOffSummary(
                startDate = item.startDate,
                endDate = item.endDate,
                countsPerWeek = countsPerWeek,
                accountedDaysCount = accountedDaysCount,
                total = summaryTotal?.toInt() ?: 0,
                totalInDays = summaryTotal,
                multipleDays = item.multipleDays,
                leaveTypeWithTimeBank = leaveTypeWithTimeBank,
                estimate = true
            )
        }
    }

    /**
     * Formats one weekly count either as day text or as whole minutes with minutes always shown,
     * and toInt drops any fractional minutes.
     */
    fun getDurationText(context: Context, countsPerWeek: CountsPerWeek, computeInDays: Boolean): String {
        return if (computeInDays) {
            ShiftUtils.totalInDaysString(value = countsPerWeek.count, context = context)
        } else {
            countsPerWeek.count.toInt().minutes.toDurationFormatted(
                context = context,
                forceMinutesDisplay = true
            )
        }
    }

    fun getTotalText(context: Context, computeInDays: Boolean): String {
        // In day mode the fractional totalInDays is used, or 0 when it is null, and otherwise the
        // integer total is read as minutes.
        val total = if (computeInDays) totalInDays ?: 0 else total
        return if (computeInDays) {
            ShiftUtils.totalInDaysString(value = total, context = context)
        } else {
            total.toInt().minutes.toDurationFormatted(
                context = context,
                forceMinutesDisplay = true
            )
        }
    }

    /**
     * Returns null when no tracked time bank applies, and formats minute balances without forcing
     * minutes to show, unlike the total texts.
     */
    fun getNewBalanceFormatted(context: Context, computeInDays: Boolean): String? {
        return getNewBalance(computeInDays)?.let {
            if (computeInDays) {
                ShiftUtils.totalInDaysString(value = it, context = context)
            } else {
                it.toInt().minutes.toDurationFormatted(
                    context = context
                )
            }
        }
    }

    fun hasNegativeNewBalance(computeInDays: Boolean): Boolean {
        // A missing balance counts as not negative. Because toInt truncates toward zero, a day
        // balance of -0.5 becomes 0 and is not flagged.
        return (getNewBalance(computeInDays)?.toInt() ?: 0) < 0
    }

    private fun getNewBalance(computeInDays: Boolean): Number? {
        // Only a leave type whose time bank has keepTrackHours set to true yields a balance,
        // computed as available time minus this request. It is a Double in days or an Int in
        // minutes, so 480 available minus 600 requested gives -120.
        return if (leaveTypeWithTimeBank?.keepTrackHours == true) {
            leaveTypeWithTimeBank?.let {
                if (computeInDays) {
                    (it.availableTotalTime ?: 0).toDouble() - (totalInDays ?: 0).toDouble()
                } else {
                    (it.availableTotalTime ?: 0).toInt() - total
                }
            }
        } else null
    }
}
