/*
 * Declares, as Apollo compiled selections, the fields this request fragment fetches. These are
 * scalar state and timestamp fields, plus member-typed fields and a shift field, each resolved
 * through a nested fragment selection. The four member-typed fields use two different fragments:
 * approver, decliner and canceler share the profile fragment, while member uses the simpler one.
 * The private lists precede __root so they are already initialized when __root references them.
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
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Built once on first access and read-only afterward.
 */
public object TransferRequestFragmentSelections {
  /**
   * Backs the nullable approver field. The __typename is fetched so the runtime can check the
   * Member type condition before applying SimpleMemberProfileFragmentSelections.
   */
  private val __approver: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf(
        "Member"
      )
    ).selections(
      selections = SimpleMemberProfileFragmentSelections.__root
    ).build()
  )

  /**
   * Identical in content to __approver but a separate list, so each of the two fields can be
   * changed on its own.
   */
  private val __decliner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf(
        "Member"
      )
    ).selections(
      selections = SimpleMemberProfileFragmentSelections.__root
    ).build()
  )

  /**
   * Also identical to __approver, used for the nullable canceler field.
   */
  private val __canceler: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf(
        "Member"
      )
    ).selections(
      selections = SimpleMemberProfileFragmentSelections.__root
    ).build()
  )

  /**
   * Differs from the other member lists by using SimpleMemberFragmentSelections rather than the
   * profile fragment, and backs the only non-null Member field in __root.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf(
        "Member"
      )
    ).selections(
      selections = SimpleMemberFragmentSelections.__root
    ).build()
  )

  /**
   * Backs the non-null shift field, with its fields delegated to RequestShiftFragmentSelections.
   */
  private val __shift: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Shift",
      possibleTypes = listOf(
        "Shift"
      )
    ).selections(
      selections = RequestShiftFragmentSelections.__root
    ).build()
  )

  /**
   * Only id, index, organizationId, status, subType, member and shift are non-null. Each timestamp
   * and each of approver, decliner and canceler may come back null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "index",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "organizationId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = RequestStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subType",
      type = TransferRequestSubType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "unread",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "approvedSuggestionsCount",
      type = GraphQLInt.type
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
      name = "declinedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "canceledAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "expiredAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "approver",
      type = Member.type
    ).selections(
      selections = __approver
    ).build(),
    CompiledField.Builder(
      name = "decliner",
      type = Member.type
    ).selections(
      selections = __decliner
    ).build(),
    CompiledField.Builder(
      name = "canceler",
      type = Member.type
    ).selections(
      selections = __canceler
    ).build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type.notNull()
    ).selections(
      selections = __member
    ).build(),
    CompiledField.Builder(
      name = "shift",
      type = Shift.type.notNull()
    ).selections(
      selections = __shift
    ).build()
  )
}
