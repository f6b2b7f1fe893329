/*
 * Describes, as nested Apollo selection lists, what the open shift request query asks for. The
 * path runs from organization, chosen by organizationId, to member, chosen by memberId, to that
 * member's openShiftRequest, chosen by requestId. From the request it reads status, timestamps,
 * the shift, and the members who approved, canceled or declined it. Each private list holds the
 * children of one field and is attached to its parent through selections(), so the tree runs from
 * __root down to the scalar leaves. The object builds its vals in declaration order, so every
 * child list sits above the list that uses it; a parent declared first would capture a list not
 * yet built.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.OpenShiftFragmentSelections
import com.zalsato.android.graphql.fragment.selections.SimpleMemberProfileFragmentSelections
import com.zalsato.android.graphql.type.Activity
import com.zalsato.android.graphql.type.DateTime
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.MemberOpenShiftRequest
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.zalsato.android.graphql.type.RequestStatus
import com.zalsato.android.graphql.type.Shift
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

/**
 * __root is the only public member; every other list is reachable only through it.
 */
object MyOpenShiftRequestQuerySelections {
  /**
   * Children of the nullable activity field. updatedAt is non-null inside activity, but when
   * activity itself is null none of these fields are read.
   */
  private val __activity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ownerName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build(),
  )

  /**
   * __typename is selected beside the fragment so the response's typename can be matched against
   * the "Shift" type condition. The fragment's own fields come from
   * OpenShiftFragmentSelections.__root.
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
      selections = OpenShiftFragmentSelections.__root
    ).build()
  )

  /**
   * approver, canceler and decliner each have their own list with identical content: a Member type
   * check plus SimpleMemberProfileFragmentSelections.__root. Editing one of the three does not
   * change the other two.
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
   * Fields of the request itself. id, index, status and shift are non-null, so a response that
   * lacks any of them cannot be mapped. activity, the five timestamps and the three member links
   * are nullable, and each may be null independently of the others.
   */
  private val __openShiftRequest: List<CompiledSelection> = listOf(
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
      name = "activity",
      type = Activity.type
    ).selections(
      selections = __activity
    ).build(),
    CompiledField.Builder(
      name = "shift",
      type = Shift.type.notNull()
    ).selections(
      selections = __shift
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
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
      name = "approver",
      type = Member.type
    ).selections(
      selections = __approver
    ).build(),
    CompiledField.Builder(
      name = "canceler",
      type = Member.type
    ).selections(
      selections = __canceler
    ).build(),
    CompiledField.Builder(
      name = "decliner",
      type = Member.type
    ).selections(
      selections = __decliner
    ).build()
  )

  /**
   * openShiftRequest takes its id argument from the requestId variable. Apollo's cache keys a
   * field by its arguments, so two different requestId values are stored as separate entries under
   * the same member.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "openShiftRequest",
      type = MemberOpenShiftRequest.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Member.__openShiftRequest_id
        ).value(
          value = CompiledVariable("requestId")
        ).build()
      )
    ).selections(
      selections = __openShiftRequest
    ).build()
  )

  /**
   * member is looked up through the memberId variable and is nullable, so when no member matches,
   * the tree stops here and no openShiftRequest is read.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Organization.__member_id
        ).value(
          value = CompiledVariable("memberId")
        ).build()
      )
    ).selections(
      selections = __member
    ).build()
  )

  /**
   * organizationId comes from the operation's variables, while timeZoneType is the literal "user".
   * That literal is sent as written on every request and no variable can change it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = Organization.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Query.__organization_id
        ).value(
          value = CompiledVariable("organizationId")
        ).build(),
        CompiledArgument.Builder(
          Query.__organization_timeZoneType
        ).value(
          value = "user"
        ).build()
      )
    ).selections(
      selections = __organization
    ).build()
  )
}
