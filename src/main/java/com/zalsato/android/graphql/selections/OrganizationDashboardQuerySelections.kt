/*
 * Describes the organization dashboard query. It selects organization by organizationId, then
 * member by memberId, and from that member takes the day-notes count of its mobile dashboard and
 * the ids of its subordinate sites and positions. No fragments are used, and every leaf is a plain
 * scalar field. Nested lists come before the lists that refer to them because object properties
 * initialize top-down.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.type.GraphQLID
import com.zalsato.android.graphql.type.GraphQLInt
import com.zalsato.android.graphql.type.Member
import com.zalsato.android.graphql.type.MobileDashboard
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.PositionList
import com.zalsato.android.graphql.type.Query
import com.zalsato.android.graphql.type.Site
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

public object OrganizationDashboardQuerySelections {
  /**
   * dayNotesCount is a non-null Int, so the shape requires it whenever mobileDashboard is present.
   */
  private val __mobileDashboard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dayNotesCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Only the id is fetched for each site. This list has the same content as __items but is a
   * separate value because each hangs off a different parent field.
   */
  private val __subordinateSites: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Positions come wrapped in a PositionList object whose items field is a non-null list of
   * non-null entries.
   */
  private val __subordinatePositions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = Position.type.notNull().list().notNull()
    ).selections(
      selections = __items
    ).build()
  )

  /**
   * The three member fields differ in nullability: mobileDashboard is non-null, subordinateSites
   * is a nullable list of non-null sites, and subordinatePositions is a nullable object. A null
   * subordinateSites is therefore a different result from an empty list.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mobileDashboard",
      type = MobileDashboard.type.notNull()
    ).selections(
      selections = __mobileDashboard
    ).build(),
    CompiledField.Builder(
      name = "subordinateSites",
      type = Site.type.notNull().list()
    ).selections(
      selections = __subordinateSites
    ).build(),
    CompiledField.Builder(
      name = "subordinatePositions",
      type = PositionList.type
    ).selections(
      selections = __subordinatePositions
    ).build()
  )

  /**
   * Only member is selected under organization, keyed by the memberId variable.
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
   * organization is nullable, and the organizationId variable selects it.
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
