/*
 * Holds the parsed result of a time-off shift GraphQL fragment, using Joda dates and times. Its
 * nested classes each pair a __typename with another fragment's data, so resource, leave value
 * setting and constraint details are read through those fragments.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * The only non-null fields are date, siteId, weekStartDate, resourceShifts, defaultLeaveValue,
 * excludedMinutes and every Boolean except allDay.
 */
data class TimeOffShiftFragment(
  val id: String?,
  val date: LocalDate,
  val startAt: DateTime?,
  val startAtTime: String?,
  val startDate: LocalDate?,
  val endAt: DateTime?,
  val endAtTime: String?,
  val endDate: LocalDate?,
  val siteId: String,
  val positionId: String?,
  val reminder: String?,
  val paid: Boolean,
  val hideEndAt: Boolean,
  val dayRatio: Double?,
  val computeInDays: Boolean,
  val allDay: Boolean?,
  val open: Boolean,
  val multipleDays: Boolean,
  val leaveRequestId: String?,
  val leaveTypeId: String?,
  val leaveValue: Int?,
  val defaultLeaveValue: Int,
  val excludedMinutes: Int,
  val weekStartDate: LocalDate,
  val weekNumber: String?,
  val leaveValueSetting: LeaveValueSetting?,
  val resourceShifts: List<ResourceShift>,
  val timeOffConstraint: TimeOffConstraint?
) : Fragment.Data {
  /**
   * Here id and resourceId are required, unlike the nullable top-level id.
   */
  data class ResourceShift(
    val id: String,
    val resourceId: String,
    val resource: Resource
  )

  /**
   * Like Resource and TimeOffConstraint, it wraps the type name with the nested fragment's fields.
   */
  data class LeaveValueSetting(
    val __typename: String,
    val leaveValueSettingFragment: LeaveValueSettingFragment
  )

  data class Resource(
    val __typename: String,
    val resourceShiftFragment: ResourceShiftFragment
  )

  data class TimeOffConstraint(
    val __typename: String,
    val timeOffConstraintFragment: TimeOffConstraintFragment
  )
}
