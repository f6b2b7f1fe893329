/*
 * Holds one member's scheduling totals and time banks as an immutable Apollo fragment result.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.WeekTotalStatus
import com.apollographql.apollo.api.Fragment

/**
 * The new* totals and status are nullable while the current ones are required, so readers must
 * handle their absence.
 */
data class TimeOffSchedulerMemberFragment(
  val id: String,
  val displayName: String,
  val picture: String?,
  val availabilityMin: Int?,
  val availabilityMax: Int?,
  val hoursScheduledTotal: Double,
  val hoursScheduledStatus: WeekTotalStatus,
  val daysScheduledTotal: Double,
  val newHoursScheduledTotal: Double?,
  val newHoursScheduledStatus: WeekTotalStatus?,
  val newDaysScheduledTotal: Double?,
  val computeInDays: Boolean,
  val defaultLeaveValue: Int,
  val memberTimeBanks: List<MemberTimeBank>
) : Fragment.Data {
  /**
   * Pairs each nested time-bank fragment with its GraphQL __typename.
   */
  data class MemberTimeBank(
    val __typename: String,
    val memberTimeBankFragment: MemberTimeBankFragment
  )
}
