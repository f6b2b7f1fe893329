/*
 * Holds one transfer request as immutable Apollo fragment data, with Joda DateTime timestamps and
 * nested wrappers that pair a __typename with another fragment's data for the related people and
 * shift.
 */
package com.zalsato.android.graphql.fragment

import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.apollographql.apollo.api.Fragment
import org.joda.time.DateTime

/**
 * Only the id, index, organizationId, status, subType, member and shift fields are non-null;
 * callers must handle null for the rest, including every timestamp.
 */
data class TransferRequestFragment(
  val id: String,
  val index: Int,
  val organizationId: String,
  val status: RequestStatus,
  val subType: TransferRequestSubType,
  val unread: Boolean?,
  val approvedSuggestionsCount: Int?,
  val createdAt: DateTime?,
  val approvedAt: DateTime?,
  val declinedAt: DateTime?,
  val canceledAt: DateTime?,
  val expiredAt: DateTime?,
  val approver: Approver?,
  val decliner: Decliner?,
  val canceler: Canceler?,
  val member: Member,
  val shift: Shift
) : Fragment.Data {
  /**
   * Approver, Decliner and Canceler have the same shape, each wrapping a
   * SimpleMemberProfileFragment.
   */
  data class Approver(
    val __typename: String,
    val simpleMemberProfileFragment: SimpleMemberProfileFragment
  )

  data class Decliner(
    val __typename: String,
    val simpleMemberProfileFragment: SimpleMemberProfileFragment
  )

  data class Canceler(
    val __typename: String,
    val simpleMemberProfileFragment: SimpleMemberProfileFragment
  )

  data class Member(
    val __typename: String,
    val simpleMemberFragment: SimpleMemberFragment
  )

  data class Shift(
    val __typename: String,
    val requestShiftFragment: RequestShiftFragment
  )
}
