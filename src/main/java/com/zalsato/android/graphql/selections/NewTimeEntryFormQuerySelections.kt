/*
 * Describes the new time-entry form query as a three-level chain. It selects organization by
 * organizationId, then member by memberId, and takes the member's fields from the base time-entry
 * fragment. The lists are declared leaf-first because object properties initialize top-down.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.BaseTimeEntryFragmentSelections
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

public object NewTimeEntryFormQuerySelections {
  /**
   * The fragment's type condition is Member, and __typename is fetched with it so that the
   * returned type can be checked.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Member",
      possibleTypes = listOf("Member")
    ).selections(
      selections = BaseTimeEntryFragmentSelections.__root
    ).build()
  )

  /**
   * Only member is selected from organization, so memberId must be declared as a variable of the
   * query.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).arguments(listOf(
      CompiledArgument.Builder(Organization.__member_id).value(CompiledVariable("memberId")).build()
    )).selections(
      selections = __member
    ).build()
  )

  /**
   * organization is nullable, so the member and its fragment data may be absent entirely.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = Organization.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__organization_id).value(CompiledVariable("organizationId")).build()
    )).selections(
      selections = __organization
    ).build()
  )
}
