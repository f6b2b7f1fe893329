/*
 * Describes the fields read for a leave type in a list: mostly scalars, plus a nullable time bank
 * reduced to its id. computeInDays is the only field with arguments, binding leaveRequestId,
 * memberId and shiftId from operation variables. Its value can therefore differ per request,
 * member and shift, and the cache stores it under those argument values.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.EntryLeaveValueSettingLengthType
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveType
import com.zalsato.android.graphql.type.LeaveTypeIcon
import com.zalsato.android.graphql.type.TimeBank
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object LeaveTypeListFragmentSelections {
  /**
   * Only the id is selected, so a leave type shows which time bank it uses, or null when it has
   * none, without reading the bank's other fields.
   */
  private val __timeBank: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * workedDaysCount, workedDaysType, workedWeeksCount, icon and timeBank are nullable, while id,
   * name, paid, computeInDays, keepTrackHours and defaultVariableLeaveValue must be present.
   * workedDaysType and icon are leaf types read without sub-selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paid",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "computeInDays",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(LeaveType.__computeInDays_leaveRequestId)
                  .value(CompiledVariable("leaveRequestId")).build(),
      CompiledArgument.Builder(LeaveType.__computeInDays_memberId)
                  .value(CompiledVariable("memberId")).build(),
      CompiledArgument.Builder(LeaveType.__computeInDays_shiftId)
                  .value(CompiledVariable("shiftId")).build()
    )).build(),
    CompiledField.Builder(
      name = "keepTrackHours",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "workedDaysCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "workedDaysType",
      type = EntryLeaveValueSettingLengthType.type
    ).build(),
    CompiledField.Builder(
      name = "workedWeeksCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "defaultVariableLeaveValue",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = LeaveTypeIcon.type
    ).build(),
    CompiledField.Builder(
      name = "timeBank",
      type = TimeBank.type
    ).selections(__timeBank).build()
  )
}
