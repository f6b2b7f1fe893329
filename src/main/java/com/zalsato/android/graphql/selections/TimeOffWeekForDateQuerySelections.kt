/*
 * Describes the selections for a query that asks an organization's new-shift form which week a
 * shift falls in, given a date, member and site. It returns the week number and the week start
 * date. The path runs from organization to schedulerNewShiftForm to shift, and only __root is
 * public.
 */
package com.zalsato.android.graphql.selections

import com.zalsato.android.graphql.type.Date
import com.zalsato.android.graphql.type.GraphQLString
import com.zalsato.android.graphql.type.Organization
import com.zalsato.android.graphql.type.Query
import com.zalsato.android.graphql.type.SchedulerNewOrEditForm
import com.zalsato.android.graphql.type.SchedulerNewOrEditFormShift
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

public object TimeOffWeekForDateQuerySelections {
  /**
   * weekNumber is a nullable string while weekStartDate is a non-null Date, so callers can rely on
   * the start date but not on the number.
   */
  private val __shift: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "weekNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "weekStartDate",
      type = Date.type.notNull()
    ).build()
  )

  private val __schedulerNewShiftForm: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shift",
      type = SchedulerNewOrEditFormShift.type.notNull()
    ).selections(__shift).build()
  )

  /**
   * The form and its shift are both declared non-null, so once the organization resolves, a null
   * form or shift is a parsing error rather than a null value. The date, memberId and siteId
   * variables are bound by name.
   */
  private val __organization: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "schedulerNewShiftForm",
      type = SchedulerNewOrEditForm.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(Organization.__schedulerNewShiftForm_date).value(CompiledVariable("date")).build(),
        CompiledArgument.Builder(Organization.__schedulerNewShiftForm_memberId).value(CompiledVariable("memberId")).build(),
        CompiledArgument.Builder(Organization.__schedulerNewShiftForm_siteId).value(CompiledVariable("siteId")).build()
    )).selections(__schedulerNewShiftForm).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = Organization.type
    ).arguments(listOf(
        CompiledArgument.Builder(Query.__organization_id).value(CompiledVariable("organizationId")).build()
    )).selections(__organization).build()
  )
}
