/*
 * Describes, as Apollo compiled selections, the fields read for a transfer request. These cover
 * its identifiers, sub-type, justification, status flags and timestamps, and the shift it concerns
 * along with that shift's member. They also cover its suggestions and the members who created,
 * approved, canceled or declined it. Each private list holds the child selections for one
 * object-valued field and is attached to that field in __root through selections(). Nested
 * fragments take their fields from other selection objects, which are read when this object
 * initializes.
 */
package com.zalsato.android.graphql.fragment.selections

import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.Shift
import com.zalsato.android.graphql.type.TransferRequestSubType
import com.zalsato.android.graphql.type.TransferRequestSuggestion
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object MyTransferRequestFragmentSelections {
  /**
   * Member of the requested shift, read through SimpleMemberFragmentSelections, whereas approver,
   * canceler and decliner use SimpleMemberProfileFragmentSelections.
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
   * References __member, so it must stay below it; the Shift fragment supplies the shift's fields
   * from RequestShiftFragmentSelections, and member is added alongside that fragment.
   */
  private val __shift = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Shift",
      possibleTypes = listOf("Shift")
    ).selections(RequestShiftFragmentSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member)
    .build()
  )

  /**
   * Applied to each element of suggestions, a nullable list of non-null TransferRequestSuggestion
   * objects.
   */
  private val __suggestions = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransferRequestSuggestion",
      possibleTypes = listOf("TransferRequestSuggestion")
    ).selections(SuggestionFieldsSelections.__root)
    .build()
  )

  /**
   * Same selections as __suggestions, but for a single nullable suggestion rather than a list.
   */
  private val __approvedBySuperiorSuggestion = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TransferRequestSuggestion",
      possibleTypes = listOf("TransferRequestSuggestion")
    ).selections(SuggestionFieldsSelections.__root)
    .build()
  )

  /**
   * Only the nullable userId is read from the creator, without the __typename and profile fragment
   * that the other member fields use.
   */
  private val __creator = listOf(
    CompiledField.Builder(
      name = "userId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * __typename is requested alongside each type-conditioned fragment so the returned object can be
   * checked against possibleTypes before the fragment's fields apply; __canceler and __decliner
   * repeat this shape.
   */
  private val __approver = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    ).selections(SimpleMemberProfileFragmentSelections.__root)
    .build()
  )

  private val __canceler = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    ).selections(SimpleMemberProfileFragmentSelections.__root)
    .build()
  )

  private val __decliner = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    ).selections(SimpleMemberProfileFragmentSelections.__root)
    .build()
  )

  /**
   * Scalar fields come first, then object fields. The four timestamps are nullable DateTime
   * values, while status, pending and approved are declared non-null. shift is non-null, whereas
   * creator, approver, canceler and decliner are nullable Member fields. This list must stay below
   * every private list it names, since object properties initialize in declaration order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "organizationId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "index",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subType",
      type = TransferRequestSubType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "justification",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = RequestStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pending",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "approved",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "approvedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "canceledAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "declinedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "shift",
      type = Shift.type.notNull()
    ).selections(__shift)
    .build(),
    CompiledField.Builder(
      name = "suggestions",
      type = TransferRequestSuggestion.type.notNull().list()
    ).selections(__suggestions)
    .build(),
    CompiledField.Builder(
      name = "approvedBySuperiorSuggestion",
      type = TransferRequestSuggestion.type
    ).selections(__approvedBySuperiorSuggestion)
    .build(),
    CompiledField.Builder(
      name = "creator",
      type = Member.type
    ).selections(__creator)
    .build(),
    CompiledField.Builder(
      name = "approver",
      type = Member.type
    ).selections(__approver)
    .build(),
    CompiledField.Builder(
      name = "canceler",
      type = Member.type
    ).selections(__canceler)
    .build(),
    CompiledField.Builder(
      name = "decliner",
      type = Member.type
    ).selections(__decliner)
    .build()
  )
}
