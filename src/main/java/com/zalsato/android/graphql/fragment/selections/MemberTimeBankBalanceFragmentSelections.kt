/*
 * Declares, as Apollo compiled selections, what a member time bank balance fragment reads: the
 * balance's id, its yearly totals, and the time bank with its leave type. yearTotals is the only
 * field that takes an argument, and that argument is bound to the operation variable
 * referenceYear. So the query that uses this fragment must declare referenceYear, and the cached
 * totals are keyed by that value. The private lists sit above __root because __root reads them
 * while the object initializes.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.BankTotals
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLFloat
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveType
import com.zalsato.android.graphql.type.LeaveTypeIcon
import com.zalsato.android.graphql.type.MemberTimeBank
import com.zalsato.android.graphql.type.TimeBank
import com.zalsato.android.graphql.type.YearBankTotalsDisplayUnit
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object MemberTimeBankBalanceFragmentSelections {
  /**
   * Each Int total (current, approved, available, taken) is selected together with a non-null
   * Float day ratio. Only displayUnit may be null.
   */
  private val __yearTotals: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "current", type =
      GraphQLInt.type.notNull()).build()
      , CompiledField.Builder(name = "currentDayRatio", type =
      GraphQLFloat.type.notNull()).build(), CompiledField.Builder(name = "approved", type =
      GraphQLInt.type.notNull()).build()
      , CompiledField.Builder(name = "approvedDayRatio", type =
      GraphQLFloat.type.notNull()).build(), CompiledField.Builder(name = "available", type =
      GraphQLInt.type.notNull()).build()
      , CompiledField.Builder(name = "availableDayRatio", type =
      GraphQLFloat.type.notNull()).build(), CompiledField.Builder(name = "taken", type =
      GraphQLInt.type.notNull()).build(), CompiledField.Builder(name =
      "takenDayRatio", type = GraphQLFloat.type.notNull()).build()
      , CompiledField.Builder(name = "displayUnit", type = YearBankTotalsDisplayUnit.type).build())

  /**
   * paid and name are required, and icon is optional.
   */
  private val __leaveType: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "paid", type =
      GraphQLBoolean.type.notNull()).build()
      , CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "icon", type = LeaveTypeIcon.type).build())

  /**
   * leaveType is nullable, so its paid, name and icon selections apply only when the time bank has
   * a leave type.
   */
  private val __timeBank: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "id", type =
      GraphQLID.type.notNull()).build()
      , CompiledField.Builder(name = "name", type = GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "leaveType", type = LeaveType.type).selections(selections = __leaveType).build())

  /**
   * The argument's name comes from MemberTimeBank.__yearTotals_referenceYear. Its value is not
   * fixed here but is resolved from the operation's variables at execution.
   */
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(), CompiledField.Builder(name =
      "yearTotals", type =
      BankTotals.type.notNull()).arguments(listOf(CompiledArgument.Builder(
      MemberTimeBank.__yearTotals_referenceYear).value(value = CompiledVariable("referenceYear")).build())).selections(selections =
      __yearTotals).build(), CompiledField.Builder(name = "timeBank", type =
      TimeBank.type.notNull()).selections(selections = __timeBank).build())
}
