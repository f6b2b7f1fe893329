/*
 * Describes the fields of a leave value setting: its date interval, worked-days settings, the date
 * to compute and a computed flag. The id field carries a condition on the fetchLeaveValueSettingId
 * variable, so an operation can choose whether to request it.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.EntryLeaveValueSettingLengthType
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object LeaveValueSettingFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).condition(listOf(
      CompiledCondition(
        "fetchLeaveValueSettingId",
        false
      )
    )).build(),
    CompiledField.Builder(
      name = "intervalStart",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "intervalEnd",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "workedDaysType",
      type = EntryLeaveValueSettingLengthType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "workedDaysCount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "dateToCompute",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "computed",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
