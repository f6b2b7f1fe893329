/*
 * Holds a time-off period from a GraphQL response: its start and end dates, whether it is paid,
 * and an optional named leave type.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Fragment
import org.joda.time.LocalDate

data class DayConstraintOverlappingTimeOffFragment(
  val endDate: LocalDate,
  val startDate: LocalDate,
  val paid: Boolean,
  val leaveType: LeaveType?
) : Fragment.Data {
  data class LeaveType(
    val name: String
  )
}
