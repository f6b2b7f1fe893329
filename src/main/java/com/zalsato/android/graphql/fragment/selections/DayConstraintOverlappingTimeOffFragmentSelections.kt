/*
 * Describes the fields selected for a time-off range that overlaps a day constraint. Both dates
 * and the paid flag are non-null, and the optional leave type contributes only its name, through
 * __leaveType.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object DayConstraintOverlappingTimeOffFragmentSelections {
    private val __leaveType = listOf(
  CompiledField.Builder(
    name = "name",
    type = GraphQLString.type.notNull()
  ).build()
)

    /**
     * leaveType itself may be null, but whenever it is present its name is non-null.
     */
    val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "endDate",
    type = Date.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "startDate",
    type = Date.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "paid",
    type = GraphQLBoolean.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "leaveType",
    type = LeaveType.type
  ).selections(
    selections = __leaveType
  ).build()
)
}
