/*
 * Holds a member's time-bank balance as Apollo GraphQL fragment data: year totals plus the bank,
 * whose leave type may be null.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.LeaveTypeIcon
import com.zalsato.android.graphql.type.YearBankTotalsDisplayUnit
import com.apollographql.apollo.api.Fragment

data class MemberTimeBankBalanceFragment(
  val id: String,
  val yearTotals: YearTotals,
  val timeBank: TimeBank
) : Fragment.Data {
  /**
   * Each Int total has a matching Double day-ratio field, and displayUnit may be null.
   */
  data class YearTotals(
    val current: Int,
    val currentDayRatio: Double,
    val approved: Int,
    val approvedDayRatio: Double,
    val available: Int,
    val availableDayRatio: Double,
    val taken: Int,
    val takenDayRatio: Double,
    val displayUnit: YearBankTotalsDisplayUnit?
  )

  data class TimeBank(
    val id: String,
    val name: String,
    val leaveType: LeaveType?
  )

  /**
   * The icon may be null.
   */
  data class LeaveType(
    val paid: Boolean,
    val name: String,
    val icon: LeaveTypeIcon?
  )
}
