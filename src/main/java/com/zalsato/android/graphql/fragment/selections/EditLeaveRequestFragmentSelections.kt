/*
 * Describes a leave request as selected for editing. It requests __typename, id, index, status and
 * comment count directly, then spreads the shared NewEditCommonLeaveRequestFragment fields. The
 * spread lists only LeaveRequest as a possible type, so the runtime applies those shared fields
 * only when __typename says LeaveRequest.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.RequestStatus
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object EditLeaveRequestFragmentSelections {
    /**
     * __typename is selected here because the inline spread at the end of this list needs it to
     * decide whether the LeaveRequest type condition matches.
     */
    val __root: List<CompiledSelection> = listOf(
  CompiledField.Builder(
    name = "__typename",
    type = GraphQLString.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "index",
    type = GraphQLInt.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "status",
    type = RequestStatus.type.notNull()
  ).build(),
  CompiledField.Builder(
    name = "commentsCount",
    type = GraphQLInt.type.notNull()
  ).build(),
  CompiledFragment.Builder(
    typeCondition = "LeaveRequest",
    possibleTypes = listOf("LeaveRequest")
  ).selections(
    selections = NewEditCommonLeaveRequestFragmentSelections.__root
  ).build()
)
}
