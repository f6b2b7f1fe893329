/*
 * Describes the query for members a shift can be handed to. The path runs from organization,
 * chosen by organizationId, to its membersAvailableForShift for the shift in shiftId filtered by
 * query, then to one page of members chosen by page. Each member item brings its id,
 * computeInDays, and a profile read through ProfileFragmentSelections. connectedOnly and
 * forTransferRequest are always sent as true and timeZoneType as "user", so only organizationId,
 * shiftId, query and page vary. Child lists are declared before the parents that use them, since
 * the object builds them in order.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.ProfileFragmentSelections
import com.zalsato.android.graphql.type.GraphQLBoolean
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.MemberAvailableForShift
import com.zalsato.android.graphql.type.MemberAvailableForShiftList
import com.zalsato.android.graphql.type.MembersAvailableForShift
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Profile
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object MyTransferRequestAvailableMembersQuerySelections {
  /**
   * __typename lets the Profile type condition be checked against the response before the
   * fragment's fields apply.
   */
  private val __profile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Profile",
      possibleTypes = listOf(
        "Profile"
      )
    ).selections(
      selections = ProfileFragmentSelections.__root
    ).build()
  )

  /**
   * id, computeInDays and profile are all non-null, so an item lacking any of them cannot be
   * mapped.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "computeInDays",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "profile",
      type = Profile.type.notNull()
    ).selections(
      selections = __profile
    ).build()
  )

  /**
   * page and hasNextPage come back beside items, so each response reports which page it holds and
   * whether another follows. items is non-null but may be empty.
   */
  private val __members: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "page",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "items",
      type = MemberAvailableForShift.type.notNull().list().notNull()
    ).selections(
      selections = __items
    ).build()
  )

  /**
   * members is nullable and takes its page argument from the page variable. Because the cache keys
   * a field by its arguments, each page value is stored under its own entry.
   */
  private val __membersAvailableForShift: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "members",
      type = MemberAvailableForShiftList.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          MembersAvailableForShift.__members_page
        ).value(
          value = CompiledVariable("page")
        ).build()
      )
    ).selections(
      selections = __members
    ).build()
  )

  /**
   * Two arguments are Boolean literals fixed to true and two come from the shiftId and query
   * variables. Changing a literal here changes every request this query makes.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "membersAvailableForShift",
      type = MembersAvailableForShift.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Organization.__membersAvailableForShift_connectedOnly
        ).value(
          value = true
        ).build(),
        CompiledArgument.Builder(
          Organization.__membersAvailableForShift_forTransferRequest
        ).value(
          value = true
        ).build(),
        CompiledArgument.Builder(
          Organization.__membersAvailableForShift_id
        ).value(
          value = CompiledVariable("shiftId")
        ).build(),
        CompiledArgument.Builder(
          Organization.__membersAvailableForShift_query
        ).value(
          value = CompiledVariable("query")
        ).build()
      )
    ).selections(
      selections = __membersAvailableForShift
    ).build()
  )

  /**
   * organizationId comes from the variables and timeZoneType is the literal "user", matching the
   * open shift request query's root.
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
