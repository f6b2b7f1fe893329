/*
 * Holds a time entry read from a GraphQL response: its id, an optional break start, a training
 * flag, and an optional shift with its start and end times, day ratio and break lengths.
 */
package com.zalsato.android.graphql.fragment

import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime

data class DashboardTimeEntryFragment(
  val id: String,
  val breakStartedAt: DateTime?,
  val training: Boolean,
  val shift: Shift?
) : Fragment.Data {
  data class Shift(
    val id: String,
    val startAt: DateTime,
    val endAt: DateTime,
    val computeInDays: Boolean,
    val dayRatio: Double?,
    val shouldHideEndAt: Boolean,
    val unpaidBreak: Int?,
    val paidBreak: Int?
  )
}
