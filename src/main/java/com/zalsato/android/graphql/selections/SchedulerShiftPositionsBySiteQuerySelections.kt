/*
 * Describes a query that reads one organization by the organizationId variable, then its new-shift
 * form for a date, member and site, then that form's positions. Each position selects __typename
 * and an inline fragment that reuses NewEditShiftPositionFragmentSelections.__root. The levels are
 * declared innermost first, because each property is read by the one after it as the object
 * initializes.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.fragment.selections.NewEditShiftPositionFragmentSelections
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Position
import com.zalsato.android.graphql.type.Query
import com.zalsato.android.graphql.type.SchedulerNewOrEditForm
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object SchedulerShiftPositionsBySiteQuerySelections {
  /**
   * The fragment applies only when __typename is Position, the only type listed in possibleTypes.
   */
  private val positions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Position",
      possibleTypes = listOf("Position")
    ).selections(
      selections = NewEditShiftPositionFragmentSelections.__root
    ).build()
  )

  /**
   * The type chain notNull().list().notNull() yields [Position!]!, so neither the list nor any
   * item in it may be null.
   */
  private val schedulerNewShiftForm: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "positions",
      type = Position.type.notNull().list().notNull()
    ).selections(positions)
    .build()
  )

  /**
   * The alias makes the result appear under the key form, not schedulerNewShiftForm. The three
   * argument definitions come from Organization, not Query, because this field sits under
   * organization.
   */
  private val organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "schedulerNewShiftForm",
      type = SchedulerNewOrEditForm.type.notNull()
    ).alias("form")
    .arguments(listOf(
        CompiledArgument.Builder(Organization.__schedulerNewShiftForm_date).value(CompiledVariable("date")).build(),
        CompiledArgument.Builder(Organization.__schedulerNewShiftForm_memberId).value(CompiledVariable("memberId")).build(),
        CompiledArgument.Builder(Organization.__schedulerNewShiftForm_siteId).value(CompiledVariable("siteId")).build()
    ))
    .selections(schedulerNewShiftForm)
    .build()
  )

  /**
   * The variable organizationId feeds Query's argument id, so the two names differ here.
   * Organization has no notNull(), so the organization field may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = Organization.type
    ).arguments(listOf(
        CompiledArgument.Builder(Query.__organization_id).value(CompiledVariable("organizationId")).build()
    ))
    .selections(organization)
    .build()
  )
}
