package com.zalsato.android.models

import com.zalsato.android.graphql.fragment.LeaveRequestSummaryFragment
import org.joda.time.LocalDate

/**
 * The time off counted in one week of a request: days or minutes, as the request counts.
 */
data class CountsPerWeek(
    val weekStartDate: LocalDate,
    val weekNumber: String?,
    val count: Double
) {
    companion object {
        fun from(countsPerWeek: LeaveRequestSummaryFragment.CountsPerWeek) = CountsPerWeek(
            weekStartDate = requireNotNull(countsPerWeek.weekStartDate),
            weekNumber = countsPerWeek.weekNumber?.toString(),
            count = countsPerWeek.count.toString().toDoubleOrNull() ?: 0.0
        )
    }
}
