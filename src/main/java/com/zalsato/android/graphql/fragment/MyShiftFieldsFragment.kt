/*
 * Holds, as immutable Apollo fragment data, one shift with its leave, open-shift and transfer
 * requests, coworker shifts and a response delay, and takes its common shift fields from an
 * embedded fragment.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime

data class MyShiftFieldsFragment(
  val __typename: String,
  val conflictsWithMySchedule: Boolean,
  val leaveRequest: LeaveRequest?,
  val openShiftRequest: OpenShiftRequest?,
  val pendingTransferRequest: List<PendingTransferRequest>?,
  val coworkerShifts: CoworkerShifts?,
  val responseDelay: DateTime?,
  val shiftDetailsCommonFieldsFragment: ShiftDetailsCommonFieldsFragment
) : Fragment.Data {
  data class LeaveRequest(
    val id: String,
    val index: Int
  )

  data class OpenShiftRequest(
    val index: Int,
    val status: RequestStatus
  )

  data class PendingTransferRequest(
    val id: String,
    val subType: TransferRequestSubType,
    val index: Int
  )

  data class CoworkerShifts(
    val items: List<Item>
  )

  /**
   * Member is nullable, so an item may carry no member data.
   */
  data class Item(
    val id: String,
    val member: Member?
  )

  data class Member(
    val __typename: String,
    val simpleMemberFragment: SimpleMemberFragment
  )
}
