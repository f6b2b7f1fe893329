/*
 * Describes, as Apollo compiled selections, the fields read for a Shift. These include its common
 * details through a nested fragment, a schedule-conflict flag, leave, open-shift and pending
 * transfer requests, coworker shifts with their members, and a response delay. Each private list
 * holds the child selections of one object-valued field, and __root attaches it to that field
 * through selections().
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.LeaveRequest
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.OpenShiftRequest
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.Shift
import com.zalsato.android.graphql.type.ShiftList
import com.zalsato.android.graphql.type.TransferRequest
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object MyShiftFieldsFragmentSelections {
  /**
   * Only id and index are read from a leave request; both are non-null, though the leaveRequest
   * field holding them may itself be null.
   */
  private val __leaveRequest = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "index",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __openShiftRequest = listOf(
    CompiledField.Builder(
      name = "index",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = RequestStatus.type.notNull()
    ).build()
  )

  /**
   * Applied to each element of pendingTransferRequest, a nullable list whose elements are
   * non-null.
   */
  private val __pendingTransferRequest = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subType",
      type = TransferRequestSubType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "index",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * __typename is requested beside the Member fragment so a returned object can be matched against
   * the fragment's type condition; the member's own fields come from
   * SimpleMemberFragmentSelections.
   */
  private val __member = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    ).selections(SimpleMemberFragmentSelections.__root)
    .build()
  )

  /**
   * Selections for each coworker shift; member is typed nullable, so a coworker shift may come
   * back with no member.
   */
  private val __items = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member)
    .build()
  )

  /**
   * items is typed [Shift!]!, so the list and every element must be present, unlike the nullable
   * ShiftList field that wraps it.
   */
  private val __coworkerShifts = listOf(
    CompiledField.Builder(
      name = "items",
      type = Shift.type.notNull().list().notNull()
    ).selections(__items)
    .build()
  )

  /**
   * Object properties initialize in declaration order, so this list must stay below the private
   * lists it names; placed above them, it would read them before they were set. coworkerShifts
   * always receives the literal 10 for its argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Shift",
      possibleTypes = listOf("Shift")
    ).selections(ShiftDetailsCommonFieldsFragmentSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "conflictsWithMySchedule",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "leaveRequest",
      type = LeaveRequest.type
    ).selections(__leaveRequest)
    .build(),
    CompiledField.Builder(
      name = "openShiftRequest",
      type = OpenShiftRequest.type
    ).selections(__openShiftRequest)
    .build(),
    CompiledField.Builder(
      name = "pendingTransferRequest",
      type = TransferRequest.type.notNull().list()
    ).selections(__pendingTransferRequest)
    .build(),
    CompiledField.Builder(
      name = "coworkerShifts",
      type = ShiftList.type
    ).selections(__coworkerShifts)
    .arguments(listOf(
      CompiledArgument.Builder(Shift.__coworkerShifts_ipp).value(10).build(),
    ))
    .build(),
    CompiledField.Builder(
      name = "responseDelay",
      type = DateTime.type
    ).build()
  )
}
