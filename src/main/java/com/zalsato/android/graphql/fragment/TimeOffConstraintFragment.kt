/*
 * Models time-off constraint data from a GraphQL fragment as nested immutable values, where a
 * constraint holds weeks and each week holds per-day entries.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Among the constructor values only weekTimeOffConstraints is non-null, so callers must handle a
 * null id and null excludedDates.
 */
data class TimeOffConstraintFragment(
  val id: String?,
  val excludedDates: List<LocalDate>?,
  val weekTimeOffConstraints: List<WeekTimeOffConstraint>) : Fragment.Data {
  data class WeekTimeOffConstraint(
    val weekStart: LocalDate,
    val weekNumber: String?,
    val dayConstraints: List<DayConstraint>)

  /**
   * The date is a date-only LocalDate, while startAt and endAt are nullable DateTime values.
   */
  data class DayConstraint(
    val id: String?,
    val timeOffConstraintId: String?,
    val date: LocalDate,
    val allDay: Boolean,
    val startAt: DateTime?,
    val endAt: DateTime?,
    val excludedMinutes: Int,
    val dayRatio: Double?,
    val leaveValue: Int?,
    val _destroy: Boolean?)
}
