/*
 * Describes, as a tree of Apollo compiled selections, what one availability-list query fetches.
 * The root member, picked by the organizationId variable, leads to the member's id, its
 * organization and one availability list picked by the id variable. The private lists are nested
 * leaves reached only through __root, each declared above the list that uses it because object
 * properties initialize top to bottom.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.AvailabilityListFragmentSelections
import com.zalsato.android.graphql.fragment.selections.OrganizationAvailabilityListFragmentSelections
import com.zalsato.android.graphql.type.AvailabilityList
import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object ShowAvailabilityListQuerySelections {
  /**
   * __typename is requested beside the spread because a fragment applies only when the object's
   * type is in possibleTypes; with Organization as the sole possible type, an organization object
   * always gets every field of OrganizationAvailabilityListFragmentSelections.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Organization",
      possibleTypes = listOf("Organization")
    ).selections(
      selections = OrganizationAvailabilityListFragmentSelections.__root
    ).build()
  )

  private val __availabilityList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AvailabilityList",
      possibleTypes = listOf("AvailabilityList")
    ).selections(
      selections = AvailabilityListFragmentSelections.__root
    ).build()
  )

  /**
   * availabilityList is nullable, unlike id and organization, so a member without a list for the
   * given id yields null there rather than failing the member. Its argument is bound to the
   * operation variable named id, which is separate from organizationId.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "organization",
      type = Organization.type.notNull()
    ).selections(
      selections = __organization
    ).build(),
    CompiledField.Builder(
      name = "availabilityList",
      type = AvailabilityList.type
    ).arguments(listOf(
      CompiledArgument.Builder(Member.__availabilityList_id).value(CompiledVariable("id")).build()
    )).selections(
      selections = __availabilityList
    ).build()
  )

  /**
   * member is nullable, so when no member matches organizationId everything selected below it
   * comes back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__member_organizationId).value(CompiledVariable("organizationId")).build()
    )).selections(
      selections = __member
    ).build()
  )
}
